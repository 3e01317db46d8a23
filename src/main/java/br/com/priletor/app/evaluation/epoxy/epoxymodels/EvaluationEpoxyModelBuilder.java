/*
 * Declares the chainable setters used to configure an evaluation row before it is added to an
 * Epoxy controller. They cover the item id in several key forms, the layout, the bind, unbind and
 * visibility listeners, and span size. Every method returns the builder, and EvaluationEpoxyModel_
 * implements each one by returning itself.
 */
package br.com.priletor.app.evaluation.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EvaluationEpoxyModelBuilder {
  EvaluationEpoxyModelBuilder id(long id);

  EvaluationEpoxyModelBuilder id(long id1, long id2);

  EvaluationEpoxyModelBuilder id(@Nullable CharSequence key);

  EvaluationEpoxyModelBuilder id(@Nullable CharSequence key1, long id);

  /**
   * Several nullable keys are combined into a single id, so two rows built with the same keys end
   * up with the same id.
   */
  EvaluationEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EvaluationEpoxyModelBuilder id(@Nullable Number... ids);

  EvaluationEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are tied to EvaluationEpoxyModel_ and its EvaluationEpoxyHolder, so
   * callbacks receive the concrete model and holder without casts.
   */
  EvaluationEpoxyModelBuilder onBind(
      OnModelBoundListener<EvaluationEpoxyModel_, EvaluationEpoxyModel.EvaluationEpoxyHolder> listener);

  EvaluationEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EvaluationEpoxyModel_, EvaluationEpoxyModel.EvaluationEpoxyHolder> listener);

  EvaluationEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyModel.EvaluationEpoxyHolder> listener);

  EvaluationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyModel.EvaluationEpoxyHolder> listener);

  EvaluationEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
