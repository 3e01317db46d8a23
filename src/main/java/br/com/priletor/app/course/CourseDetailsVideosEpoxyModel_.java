/*
 * Wraps CourseDetailsVideosEpoxyModel as an Epoxy model that can carry optional bind, unbind and
 * visibility listeners, and it overrides the fluent setters so each returns this subclass for
 * chaining. The constructor hands all course and video data to the parent. Each listener setter
 * calls onMutation before storing, so Epoxy can flag changes made after the model was added to a
 * controller. addTo, handlePreBind and handlePostBind work together: the state recorded at add
 * time is checked again before and after binding. equals and hashCode extend the parent's results
 * only with whether each listener is set.
 */
package br.com.priletor.app.course;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.matrix.models.Subject;
import br.com.priletor.api.matrix.models.Video;
import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class CourseDetailsVideosEpoxyModel_ extends CourseDetailsVideosEpoxyModel implements GeneratedModel<CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder>, CourseDetailsVideosEpoxyModelBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback. It is set by
   * onBind and cleared by reset.
   */
  public OnModelBoundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent has unbound the holder; it is set by onUnbind.
   */
  public OnModelUnboundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the parent handles it; it is set by
   * onVisibilityStateChanged(listener).
   */
  public OnModelVisibilityStateChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent handles them; it is set by
   * onVisibilityChanged(listener).
   */
  public OnModelVisibilityChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * All arguments go unchanged to the parent, which holds the row's position, video, subject,
   * module, callback and helpers.
   */
  public CourseDetailsVideosEpoxyModel_(int position, @NotNull Video video,
      @NotNull Subject subject, @NotNull br.com.priletor.api.matrix.models.Module module,
      @NotNull CourseDetailsVideosEpoxyModel.Listener callback, @NotNull ResourceUtil resourceUtil,
      @NotNull ConnectionUtil connectionUtil, @NotNull Course course) {
    super(position, video, subject, module, callback, resourceUtil, connectionUtil, course);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so the state used by the later bind-time checks
    // is the state the controller actually received.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourseDetailsVideosEpoxyModel_)) {
      return false;
    }
    // The parent's comparison covers the row data; the checks below add only this class's listener
    // fields.
    if (!super.equals(o)) {
      return false;
    }
    CourseDetailsVideosEpoxyModel_ that = (CourseDetailsVideosEpoxyModel_) o;
    // Only presence is compared, so two models holding different non-null listeners are still
    // equal. Replacing one lambda with another therefore does not make Epoxy treat the row as
    // changed.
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
  public void handlePostBind(final CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the listener, so a listener that changes the model during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder object, final int position) {
    // Only validation happens before bind; this fails when the model was changed after addTo but
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Matches equals by adding 1 or 0 per listener instead of the listener's own hash. Example with
   * parent hash h and only the bound listener set: 31h+1, then 961h+31, then 29791h+961, then
   * 923521h+29791. Overflow wraps as usual for int.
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

  @Override
  public CourseDetailsVideosEpoxyModel_ hide() {
    // The id, layout, show, hide and span overrides only forward to the parent and return this
    // typed as the subclass, so chained builder calls keep access to the listener setters.
    super.hide();
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ onBind(
      OnModelBoundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener) {
    // onMutation must come before the assignment, so a change made after the model is added is
    // flagged rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ onUnbind(
      OnModelUnboundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the event before the parent's own onVisibilityChanged runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as above: the listener runs first and the parent's handling follows.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ reset() {
    // Listeners are cleared before the parent resets its own state, so a reused model has no
    // callbacks from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CourseDetailsVideosEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class prints no fields of its own; the parent's text
    // follows.
    return new StringBuilder("CourseDetailsVideosEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder object) {
    // The order here is the reverse of the visibility callbacks: the parent unbinds first, and the
    // listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
