/*
 * Extends EvaluationEpoxyModel with Epoxy's listener hooks and chainable setters, so an evaluation
 * question row can be added to an EpoxyController and observed while bound or visible. Each
 * listener setter calls onMutation before it changes state, which is where Epoxy checks for
 * changes to a model already added to a controller. handlePreBind and handlePostBind then check
 * that the state still matches what was recorded. equals and hashCode look only at whether each
 * listener is set, so replacing one lambda with another does not make the model look changed.
 */
package br.com.priletor.app.evaluation.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.user.models.EvaluationQuestion;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class EvaluationEpoxyModel_ extends EvaluationEpoxyModel implements GeneratedModel<EvaluationEpoxyModel.EvaluationEpoxyHolder>, EvaluationEpoxyModelBuilder {
  /**
   * Null means no callback. Each of these four fields is set only by its matching setter and
   * cleared by reset.
   */
  public OnModelBoundListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * There is no no-argument constructor, so the question, rating number and callback must be
   * supplied whenever the model is built.
   */
  public EvaluationEpoxyModel_(@NotNull EvaluationQuestion question, long ratingNumber,
      @NotNull EvaluationEpoxyModel.Listener listenerCallback) {
    super(question, ratingNumber, listenerCallback);
  }

  /**
   * The parent adds the model first. addWithDebugValidation then records the controller, so later
   * mutations and binds can be checked against the state at the time it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the parent's comparison passes and each listener is either set on
   * both or absent on both. For example, a model with an onBind listener never equals one without,
   * whatever that listener does.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof EvaluationEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EvaluationEpoxyModel_ that = (EvaluationEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each set listener adds 1 and each unset one adds 0, mixed in with the factor
   * 31. With parent hash h and all four set, the result is 923521·h + 30784, and equal models
   * always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The literal EvaluationEpoxyModel_{} always has empty braces, and the parent's text follows it
   * with the actual field values.
   */
  @Override
  public String toString() {
    // the helper returns a StringBuilder that already holds the given text
    return new StringBuilder("EvaluationEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  /**
   * Runs before binding and fails if the model's state no longer matches what was recorded when it
   * was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      EvaluationEpoxyModel.EvaluationEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the validation second, so a listener that mutates the model
   * inside its callback is caught by that second check.
   */
  @Override
  public void handlePostBind(EvaluationEpoxyModel.EvaluationEpoxyHolder object, int position) {
    OnModelBoundListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so a change to a model already added is reported
   * before it takes effect.
   */
  @Override
  public EvaluationEpoxyModel_ onBind(
      OnModelBoundListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ onUnbind(
      OnModelUnboundListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationEpoxyModel_, EvaluationEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the parent's own handling runs. It receives its
   * arguments in the order model, holder, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EvaluationEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EvaluationEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Reverses the bind order: the parent unbinds the holder first, then the unbound listener is
   * told.
   */
  @Override
  public void unbind(EvaluationEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * This and the other id overloads only delegate to the parent and return this typed as
   * EvaluationEpoxyModel_, so chained calls keep the subclass type.
   */
  @Override
  public EvaluationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The listeners live only in this class, so they are cleared here before the parent's reset
   * handles its own state.
   */
  @Override
  public EvaluationEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * hide and both forms of show delegate to the parent's visibility handling and return this for
   * chaining.
   */
  @Override
  public EvaluationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationEpoxyModel_ show() {
    super.show();
    return this;
  }
}
