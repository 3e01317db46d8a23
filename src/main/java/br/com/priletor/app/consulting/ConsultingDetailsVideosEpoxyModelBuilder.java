/*
 * Declares the chainable setters a caller uses to configure a ConsultingDetailsVideosEpoxyModel_:
 * several ways to set its id, its layout and span size, and four lifecycle listeners. Each setter
 * returns the builder type, so calls can be chained in any order.
 */
package br.com.priletor.app.consulting;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for Epoxy models of the {@link ConsultingDetailsVideosEpoxyModel} class,
 * implemented by {@link ConsultingDetailsVideosEpoxyModel_}.
 * <p>
 * The setters on this interface return {@link ConsultingDetailsVideosEpoxyModelBuilder}.
 */
public interface ConsultingDetailsVideosEpoxyModelBuilder {
  /**
   * The id overloads give numeric, paired, string and mixed ways to build one model id; models
   * meant to stay distinct need distinct ids.
   */
  ConsultingDetailsVideosEpoxyModelBuilder id(long id);

  ConsultingDetailsVideosEpoxyModelBuilder id(long id1, long id2);

  ConsultingDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key);

  ConsultingDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a first key plus any number of further string keys, all combined into one id.
   */
  ConsultingDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ConsultingDetailsVideosEpoxyModelBuilder id(@Nullable Number... keys);

  ConsultingDetailsVideosEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the concrete ConsultingDetailsVideosEpoxyModel_ and its
   * ConsultingDetailsVideosEpoxyHolder once the model is bound.
   */
  ConsultingDetailsVideosEpoxyModelBuilder onBind(
      OnModelBoundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener);

  ConsultingDetailsVideosEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener);

  ConsultingDetailsVideosEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener);

  ConsultingDetailsVideosEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener);

  /**
   * A null callback is accepted, as the annotation allows.
   */
  ConsultingDetailsVideosEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
