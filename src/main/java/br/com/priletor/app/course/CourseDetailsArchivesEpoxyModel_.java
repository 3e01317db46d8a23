/*
 * Wraps CourseDetailsArchivesEpoxyModel with Epoxy's model contract. It stores optional bound,
 * unbound, visibility and visibility-state listeners, and fires them around the superclass bind,
 * unbind and visibility callbacks. Whether each listener is set is folded into equals and
 * hashCode. Setters call onMutation before changing a field and return this as the concrete type,
 * so builder chains keep working. addTo registers the model for debug validation, and
 * handlePreBind and handlePostBind then check that its state has not changed since it was added.
 */
package br.com.priletor.app.course;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class CourseDetailsArchivesEpoxyModel_ extends CourseDetailsArchivesEpoxyModel implements GeneratedModel<CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder>, CourseDetailsArchivesEpoxyModelBuilder {
  /**
   * Each listener field stays null until its builder method sets it, and reset clears it again.
   * Only its null or non-null state takes part in equals and hashCode.
   */
  public OnModelBoundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CourseDetailsArchivesEpoxyModel_(@NotNull String title, @NotNull Listener listener) {
    super(title, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass addTo runs first so the model is attached to the controller.
    // addWithDebugValidation then records the state that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourseDetailsArchivesEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourseDetailsArchivesEpoxyModel_ that = (CourseDetailsArchivesEpoxyModel_) o;
    // Listeners are compared only by whether each is set, not by identity. Two models with equal
    // superclass state but different onBind lambdas are therefore equal, while one with onBind and
    // one without are not.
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

  @Override
  public void handlePostBind(final CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder object,
      int position) {
    // The bound listener receives this model, the holder and the adapter position. The check that
    // follows catches a listener that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder object, final int position) {
    // Nothing is bound here; this only validates. A setter called after addTo changes the recorded
    // state, so this check reports it before binding proceeds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply, which keeps the hash consistent with
    // equals. For superclass hash h with only onBind set, the result is h*923521 + 29791, because
    // that 1 is multiplied by 31 three more times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * These overrides only delegate and return this, so chained calls keep the
   * CourseDetailsArchivesEpoxyModel_ type instead of the superclass return type.
   */
  @Override
  public CourseDetailsArchivesEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ onBind(
      OnModelBoundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelBoundListener) {
    // onMutation runs before the assignment so Epoxy can flag a change to a model already added to
    // a controller. A null argument is accepted and removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ onUnbind(
      OnModelUnboundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * This overload is the visibility callback, not the setter above. The listener gets the model
   * and holder first, then the sizes, and the superclass handling runs afterwards with the holder
   * last.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder object) {
    // The listener receives the model, the holder and the state value before the superclass
    // handles the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ reset() {
    // All four listeners are cleared before super.reset, so none of them carries over into the
    // model's next use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CourseDetailsArchivesEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Output is the fixed prefix followed by the superclass text; no listener appears in it.
    return new StringBuilder("CourseDetailsArchivesEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder object) {
    // The superclass unbind runs first and the unbound listener is told afterwards, mirroring
    // handlePostBind, where the listener also comes after the bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
