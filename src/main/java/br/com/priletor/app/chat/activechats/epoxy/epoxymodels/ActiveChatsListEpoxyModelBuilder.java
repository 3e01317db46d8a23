/*
 * Declares chainable setters for an active-chat list item model. Each method returns the builder,
 * so calls can be strung together, as in id(5L).layout(res).onBind(listener). The id overloads
 * give the model its identity and layout picks its view. The four listener setters hook bind,
 * unbind and visibility events, typed to ActiveChatsListEpoxyModel_ and its holder.
 * spanSizeOverride sets how many grid spans the item takes. ActiveChatsListEpoxyModel_ implements
 * this interface and returns itself from each method.
 */
package br.com.priletor.app.chat.activechats.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ActiveChatsListEpoxyModelBuilder {
  ActiveChatsListEpoxyModelBuilder id(long id);

  ActiveChatsListEpoxyModelBuilder id(long id1, long id2);

  ActiveChatsListEpoxyModelBuilder id(@Nullable CharSequence key);

  ActiveChatsListEpoxyModelBuilder id(@Nullable CharSequence key1, long id);

  /**
   * Any of the keys may be null. How they combine into one id is left to the Epoxy base model.
   */
  ActiveChatsListEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ActiveChatsListEpoxyModelBuilder id(@Nullable Number... ids);

  ActiveChatsListEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ActiveChatsListEpoxyModelBuilder onBind(
      OnModelBoundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener);

  ActiveChatsListEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener);

  ActiveChatsListEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener);

  ActiveChatsListEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener);

  /**
   * A null callback is allowed by the annotation.
   */
  ActiveChatsListEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
