/*
 * Extends ConsultingDetailsArchivesEpoxyModel with four optional lifecycle listeners (bind,
 * unbind, visibility state, visibility amount) and with chainable setters that return this
 * concrete type. The bind hooks run in a fixed order: handlePreBind checks that the model has not
 * changed since it was added, the base class binds, and handlePostBind calls the bound listener
 * and then checks again. Each listener setter calls onMutation() before writing its field, and
 * equals and hashCode take only whether each listener is set, so swapping one non-null listener
 * for another leaves two models equal.
 */
package br.com.priletor.app.consulting;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class ConsultingDetailsArchivesEpoxyModel_ extends ConsultingDetailsArchivesEpoxyModel implements GeneratedModel<ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder>, ConsultingDetailsArchivesEpoxyModelBuilder {
  /**
   * Set by onBind and cleared by reset; while null, handlePostBind skips the call.
   */
  public OnModelBoundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ConsultingDetailsArchivesEpoxyModel_(@NotNull String s,
      @NotNull ConsultingDetailsArchivesEpoxyModel.Listener listener, @NotNull ResourceUtil util) {
    super(s, listener, util);
  }

  /**
   * The base addTo runs first, and addWithDebugValidation then adds this model to the controller
   * with its debug checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConsultingDetailsArchivesEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ConsultingDetailsArchivesEpoxyModel_ that = (ConsultingDetailsArchivesEpoxyModel_) o;
    // Compares only whether each listener is null, not which object it is, because listener
    // instances are often rebuilt on every pass and would otherwise make otherwise-identical
    // models look changed.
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
   * Mirrors equals by folding in a 0 or 1 per listener. With only the bound listener set, result
   * is 31^4 * super.hashCode() + 31^3, that is plus 29791.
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
   * Each override here delegates to the base class and returns this, so chained calls keep the
   * ConsultingDetailsArchivesEpoxyModel_ type.
   */
  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ onBind(
      OnModelBoundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> listener) {
    // Runs before the field is written, so the base class can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ onUnbind(
      OnModelUnboundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The base unbind runs first, so the unbound listener sees the holder after the base class has
   * finished with it; a null listener is skipped.
   */
  @Override
  public void unbind(ConsultingDetailsArchivesEpoxyHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final ConsultingDetailsArchivesEpoxyHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Unlike unbind, the listener here is called before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ConsultingDetailsArchivesEpoxyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, ConsultingDetailsArchivesEpoxyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * Runs before the base bind, catching a model changed after being added but before being drawn.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eHolder,
      ConsultingDetailsArchivesEpoxyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultingDetailsArchivesEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners before the base reset, so a reused model keeps no callbacks from its
   * last use.
   */
  @Override
  public ConsultingDetailsArchivesEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "ConsultingDetailsArchivesEpoxyModel_{}"
        + super.toString();
  }
}
