/*
 * Adds four optional callbacks, for bind, unbind, visibility and visibility state, on top of
 * LojaImpEpoxyModel, plus setter overrides that return this concrete type. Each setter stores its
 * listener in a field, and the bind, unbind and visibility hooks call that listener when it is
 * non-null. Every listener setter calls onMutation before changing state, and the bind hooks
 * re-check that the model has not changed since it was added to a controller. equals and hashCode
 * look only at whether each listener is set, so swapping one non-null listener for another does
 * not change the model's identity for diffing.
 */
package br.com.priletor.app.lojaimp.epoxymodels;

import android.content.Context;

import androidx.annotation.LayoutRes;

import br.com.priletor.api.comercial.models.Dados;
import br.com.priletor.app.lojaimp.LojaImpViewModel;
import br.com.priletor.util.ResourceUtil;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LojaImpEpoxyModel_ extends LojaImpEpoxyModel implements GeneratedModel<LojaImpEpoxyModel.LojaImpEpoxyHolder>, LojaImpEpoxyModelBuilder {
  /**
   * A null field means that callback is not used; reset sets all four back to null.
   */
  public OnModelBoundListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passes every argument to the parent unchanged; listProdutos may be null while the other
   * arguments are marked non-null.
   */
  public LojaImpEpoxyModel_(@NotNull Context context, @NotNull LojaImpViewModel model,
      @NotNull ResourceUtil resource, @Nullable List<Dados> listProdutos,
      @NotNull LojaImpEpoxyModel.Listener listener) {
    super(context, model, resource, listProdutos, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so the state recorded here lets
    // validateStateHasNotChangedSinceAdded detect later changes to the model.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LojaImpEpoxyModel_)) return false;
    // Base model state is compared first, and the listener checks below only add to it.
    if (!super.equals(o)) return false;
    LojaImpEpoxyModel_ that = (LojaImpEpoxyModel_) o;
    // Listeners are compared by presence only: two models with different non-null listeners still
    // count as equal, so replacing a listener alone does not trigger a rebind.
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
  public void handlePostBind(final LojaImpEpoxyHolder object, int position) {
    // The listener runs after the view is bound, and the check that follows fails if the listener
    // or the bind itself mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, LojaImpEpoxyHolder object,
      final int position) {
    // Catches changes made between adding the model to the controller and binding it, before any
    // view work is done.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes each listener's presence in as 1 or 0, matching equals. With base hash h and only the
    // bound listener set, the steps give 31h+1, then 961h+31, then 29791h+961, and finally
    // 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public LojaImpEpoxyModel_ hide() {
    // Overrides like this one only narrow the return type, so a chain of calls stays typed as
    // LojaImpEpoxyModel_.
    super.hide();
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ onBind(
      OnModelBoundListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // checked before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ onUnbind(
      OnModelUnboundListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LojaImpEpoxyHolder object) {
    // The user listener is notified before the parent's own visibility handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LojaImpEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LojaImpEpoxyModel_, LojaImpEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LojaImpEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LojaImpEpoxyModel_ reset() {
    // Listeners are cleared before super.reset() resets the parent state, and returning this lets
    // a chain continue on the cleared model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LojaImpEpoxyModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public String toString() {
    // Prefixes the parent's text with the class name, and the empty braces show that no fields of
    // this class are listed.
    return new StringBuilder("LojaImpEpoxyModel_{}").append(super.toString()).toString();
  }

  @Override
  public void unbind(LojaImpEpoxyHolder object) {
    // Unlike the visibility hooks, the parent's unbind runs first and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
