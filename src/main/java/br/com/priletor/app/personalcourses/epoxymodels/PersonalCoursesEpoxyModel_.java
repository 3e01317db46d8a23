/*
 * Wraps PersonalCoursesEpoxyModel with four optional callbacks (bound, unbound, visibility state
 * and visibility change) and fluent setters that return this concrete type, so chained calls keep
 * it. Each callback setter calls onMutation before storing its value. handlePreBind and
 * handlePostBind then check that the model's state has not changed since addTo placed it in an
 * EpoxyController, so callbacks must be set before the model is added. Equality and hash code
 * extend the parent's by whether each callback is set, not by which callback it is, and reset
 * clears all four before delegating to the parent.
 */
package br.com.priletor.app.personalcourses.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.matrix.models.PedagogicalProject;
import br.com.priletor.api.matrix.models.Subject;
import br.com.priletor.util.images.GlideImageLoader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify!
 */
public class PersonalCoursesEpoxyModel_ extends PersonalCoursesEpoxyModel
    implements GeneratedModel<PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder>, PersonalCoursesEpoxyModelBuilder {
  /**
   * Optional and null by default; when null, handlePostBind skips the bound callback. Like the
   * other three callback fields, it counts toward equality only as set or unset.
   */
  public OnModelBoundListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passes every argument straight to the parent constructor; the only extra state is the four
   * callback fields, which start null.
   */
  public PersonalCoursesEpoxyModel_(@NotNull GlideImageLoader glideImageLoader,
      @NotNull Subject subject, @NotNull PedagogicalProject pedagogicalProject,
      @NotNull PersonalCoursesEpoxyModel.Listener listener) {
    super(glideImageLoader, subject, pedagogicalProject, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo and registers the model with the controller, which gives the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Order matters: the identity shortcut, then the type check, then the parent's comparison, and
    // only then the callback checks. A different model type therefore never reaches the cast
    // below.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PersonalCoursesEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalCoursesEpoxyModel_ that = (PersonalCoursesEpoxyModel_) o;
    // Callbacks are compared by presence only. Two models holding different non-null bound
    // callbacks are equal here, so replacing one callback with another does not by itself change
    // equality.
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
  public void handlePostBind(final PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder object,
      int position) {
    // Runs the bound callback first and then re-checks the state, so a mutation made by the
    // callback or during bind is reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder object, final int position) {
    // Checks, before bind, that nothing changed between addTo and binding; position is passed
    // along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per callback rather than the callback's own hash, which matches equals. For
    // example, with a parent hash h and only the bound callback set, the result is 29791 * (31h +
    // 1), and int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Like the other fluent overrides below, delegates to the parent and returns this typed as
   * PersonalCoursesEpoxyModel_, so builder chains keep access to the callback setters.
   */
  @Override
  public PersonalCoursesEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ onBind(
      OnModelBoundListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Called before the assignment so the parent's mutation tracking sees the change while the
    // field still holds its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ onUnbind(
      OnModelUnboundListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder object) {
    // Notifies the callback first and the parent's handler second; the callback receives this
    // model, the holder and the four measurements in height-then-width order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PersonalCoursesEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalCoursesEpoxyModel_, PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder object) {
    // Same order as the visibility-change handler: callback first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PersonalCoursesEpoxyModel_ reset() {
    // Clears the four callbacks here because the parent's reset does not touch these fields;
    // afterwards equals and hashCode treat the model as having none set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PersonalCoursesEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because the callbacks are never printed; the parent's text follows
    // them.
    return new StringBuilder("PersonalCoursesEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(PersonalCoursesEpoxyModel.PersonalCoursesEpoxyHolder object) {
    // Unlike bind, the parent's unbind runs first and the unbound callback second, so the callback
    // sees the holder after the parent's unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
