/*
 * Defines the concrete course-details list item, adding chainable setters and four optional
 * lifecycle listeners to the details model, which is built from a video, subject, course, module
 * and helper objects. Every listener setter calls onMutation before it writes, which lets Epoxy
 * refuse changes to a model already handed to a controller. addTo records the model's state so
 * that handlePreBind and handlePostBind can detect changes made after adding. The listeners run
 * around the base class's bind, unbind and visibility callbacks, and reset clears them. equals and
 * hashCode look only at whether each listener is set, not at which object it is.
 */
package br.com.priletor.app.personalcourses.epoxymodels;

import android.content.Context;

import androidx.annotation.LayoutRes;

import br.com.priletor.api.matrix.models.Subject;
import br.com.priletor.api.matrix.models.Video;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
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
import org.jetbrains.annotations.Nullable;

public class PersonalCoursesDetailsEpoxyModel_ extends PersonalCoursesDetailsEpoxyModel
    implements GeneratedModel<PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder>,
        PersonalCoursesDetailsEpoxyModelBuilder {
  /**
   * Set through onBind and run after each bind, with null meaning no callback. The other three
   * listener fields below follow the same pattern, and reset clears all four.
   */
  public OnModelBoundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public PersonalCoursesDetailsEpoxyModel_(@NotNull Video video, @NotNull Subject subject,
      @NotNull Course course, @NotNull ResourceUtil resourceUtil, @NotNull Context context,
      @NotNull PersonalCoursesDetailsEpoxyModel.Listener listener,
      @NotNull br.com.priletor.api.matrix.models.Module module,
      @NotNull PedagogicalProjectDao projectDao, @NotNull CourseMapper courseMapper,
      @Nullable String disclaimer, @Nullable String professorName) {
    // Passes every argument straight to the base model. Only the disclaimer and professor name may
    // be null.
    super(video, subject, course, resourceUtil, context, listener, module, projectDao, courseMapper, disclaimer, professorName);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after registration so the recorded state reflects the model as added. The bind-time
    // checks compare against this baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This uses instanceof rather than an exact class match, so a subclass instance can compare
    // equal when the base fields and listener presence match.
    if (!(o instanceof PersonalCoursesDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalCoursesDetailsEpoxyModel_ that = (PersonalCoursesDetailsEpoxyModel_) o;
    // Only presence is compared. A row that gets a fresh lambda on every controller build still
    // equals its previous version, so it is not rebound just for that.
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
  public void handlePostBind(PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes the model fails on this
      // same bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder object, final int position) {
    // Fires before binding if the model's hash no longer matches the one recorded by addTo. This
    // catches edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not. For example, with a base hash of 0 and only the
    // bound listener set, the steps are 1, then 31, then 961, then 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ hide() {
    // This and the id, layout, show and spanSizeOverride overrides below all delegate to the base
    // and return this typed as the concrete class, so a chain stays on the concrete type.
    super.hide();
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(@androidx.annotation.Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ onBind(OnModelBoundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to an already added model is refused
    // before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ onUnbind(OnModelUnboundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder only after the base class has
    // handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder object) {
    // The external listener is told before the base class reacts. The visibility-changed callback
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ reset() {
    // The four listeners are cleared before the base reset, so the listeners added here leave
    // nothing behind when the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalCoursesDetailsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because no listener is printed; the base description follows them.
    return new StringBuilder("PersonalCoursesDetailsEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }
}
