/*
 * Declares the chainable setters that configure a LojaImpEpoxyModel_ before it is added to an
 * Epoxy controller. Every method returns the builder, so calls can be chained. The listener
 * parameters are typed to LojaImpEpoxyModel_ and its LojaImpEpoxyHolder, so callbacks receive the
 * concrete model and holder without casts.
 */
package br.com.priletor.app.lojaimp.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LojaImpEpoxyModelBuilder {
  /**
   * The id overloads let the caller build the model's identity from numbers, char sequences or a
   * mix of both; Epoxy reduces each form to one long id used to match models across rebuilds.
   */
  LojaImpEpoxyModelBuilder id(@Nullable Number... ids);

  LojaImpEpoxyModelBuilder id(@Nullable CharSequence key);

  LojaImpEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  LojaImpEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LojaImpEpoxyModelBuilder id(long id1, long id2);

  LojaImpEpoxyModelBuilder id(long id);

  /**
   * Takes a layout resource id, which sets which view this model inflates.
   */
  LojaImpEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LojaImpEpoxyModelBuilder onBind(
      OnModelBoundListener<LojaImpEpoxyModel_, LojaImpEpoxyModel.LojaImpEpoxyHolder> listener);

  LojaImpEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LojaImpEpoxyModel_, LojaImpEpoxyModel.LojaImpEpoxyHolder> listener);

  LojaImpEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyModel.LojaImpEpoxyHolder> listener);

  LojaImpEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyModel.LojaImpEpoxyHolder> listener);

  /**
   * A null callback leaves the span size to the model's default handling.
   */
  LojaImpEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
