/*
 * Builds one row of a consulting details list for the Epoxy recycler library on top of the base
 * video model, adding four optional callbacks for bind, unbind, visibility and visibility-state
 * events. The constructor passes all its data to the base class, and every builder-style setter
 * returns this same subclass so calls can be chained. Each listener setter calls onMutation before
 * storing, and addTo records the state so that pre-bind and post-bind checks can report changes
 * made after the model was added. Equality and hashCode look only at whether each listener is set,
 * not which one.
 */
package br.com.priletor.app.consulting;

import androidx.annotation.LayoutRes;

import br.com.priletor.app.main.home.consulting.models.Consulting;
import br.com.priletor.app.main.home.consulting.models.ConsultingClass;
import br.com.priletor.app.main.home.consulting.models.ConsultingModules;
import br.com.priletor.app.main.home.consulting.models.ConsultingSubject;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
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

public class ConsultingDetailsVideosEpoxyModel_ extends ConsultingDetailsVideosEpoxyModel implements GeneratedModel<ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder>, ConsultingDetailsVideosEpoxyModelBuilder {
  /**
   * Called from handlePostBind after the base bind has run; null unless onBind was called.
   */
  public OnModelBoundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after super.unbind has finished with the holder.
   */
  public OnModelUnboundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state before the base class handles it.
   */
  public OnModelVisibilityStateChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the base class handles them.
   */
  public OnModelVisibilityChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * All ten arguments go unchanged to the base constructor, so the four listener fields start
   * null.
   */
  public ConsultingDetailsVideosEpoxyModel_(@NotNull CourseMapper mapper, @Nullable Consulting consulting, @Nullable ConsultingSubject subject, @Nullable ConsultingModules module, @NotNull ConsultingClass aClass, @NotNull Listener listener, int index, int quantityClasses, @NotNull ResourceUtil resourceUtil, int countModulesWidthClasses) {
    super(mapper, consulting, subject, module, aClass, listener, index, quantityClasses, resourceUtil, countModulesWidthClasses);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached when its state is recorded for the
    // later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConsultingDetailsVideosEpoxyModel_)) return false;
    // Base state is compared first; the listener checks below only run once that matches.
    if (!super.equals(o)) return false;
    ConsultingDetailsVideosEpoxyModel_ that = (ConsultingDetailsVideosEpoxyModel_) o;
    // Only presence is compared, so two models holding different non-null bound listeners count as
    // equal and swapping one lambda for another does not make the model differ.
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
  public void handlePostBind(ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);

    }
    // Runs after the listener, so a listener that changes the model during binding is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder object,
      final int position) {
    // Catches changes made between addTo and binding, before any listener runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 per set listener; with base hash h and only the bound listener
    // set, the steps give 31h+1, 961h+31, 29791h+961, then 923521h+29791, with int overflow
    // wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ onBind(
      OnModelBoundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener) {
    // Called before the field changes so the library's mutation check sees the model as it was
    // when added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ onUnbind(
      OnModelUnboundListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener) {
    // Same ordering as onBind: check first, then store.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener) {
    // Same ordering as onBind; this listener is used by the float/int onVisibilityChanged below.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder object) {
    // The listener sees the event before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultingDetailsVideosEpoxyModel_, ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder> listener) {
    // Same ordering as onBind; used by onVisibilityStateChanged below.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder object) {
    // As with visibility changes, the listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ reset() {
    // Listeners are cleared before super.reset so the model returns to its post-constructor state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultingDetailsVideosEpoxyModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The braces stay empty because the listeners are left out; the base text follows.
    return new StringBuilder("ConsultingDetailsVideosEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(ConsultingDetailsVideosEpoxyModel.ConsultingDetailsVideosEpoxyHolder object) {
    // Unlike bind, where the listener runs last after the base work, here the base unbind runs
    // first and the listener sees the holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);

    }
  }
}
