/*
 * Adds four optional lifecycle callbacks (bound, unbound, visibility-state, visibility) to the
 * consulting home card model, and fluent setters that return this concrete type. The constructor
 * passes every dependency straight to the superclass and keeps none here. Callers chain id, layout
 * and the callback setters, then call addTo on a controller. Each callback is fired from the
 * matching bind, unbind or visibility hook. Each callback setter calls onMutation before storing,
 * so Epoxy can reject changes made after the model was added.
 */
package br.com.priletor.app.main.home.consulting.epoxymodels;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.comercial.models.CursosRenovacao;
import br.com.priletor.app.main.home.HomeViewModel;
import br.com.priletor.app.main.home.consulting.models.Consulting;
import br.com.priletor.util.ResourceUtil;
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
public class HomeConsultingEpoxyModel_ extends HomeConsultingEpoxyModel
    implements GeneratedModel<HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder>, HomeConsultingEpoxyModelBuilder {
  /**
   * Fired from handlePostBind after the view is bound; null means no callback.
   */
  public OnModelBoundListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityStateChanged before the superclass handles the state; null means no
   * callback.
   */
  public OnModelVisibilityStateChangedListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeConsultingEpoxyModel_(@NotNull GlideImageLoader imageLoader,
      int adapterPosition, @NotNull Consulting consulting, @NotNull Context appContext,
      @NotNull HomeViewModel homeViewModel, @NotNull ResourceUtil resUti,
      @NotNull CursosRenovacao renovacao,
      @NotNull HomeConsultingEpoxyModel.Listener listener) {
    super(imageLoader, adapterPosition, consulting, appContext, homeViewModel, resUti, renovacao, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // checks in pre-bind and post-bind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeConsultingEpoxyModel_)) {
      return false;
    }
    // Superclass state is compared first; the listener checks below only add presence tests.
    if (!super.equals(o)) {
      return false;
    }
    HomeConsultingEpoxyModel_ that = (HomeConsultingEpoxyModel_) o;
    // Only whether each listener is set is compared, not which instance it is, so replacing one
    // lambda with another leaves two models equal.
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
  public void handlePostBind(final HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates this model during bind trips this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder object, final int position) {
    // Catches setter calls made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes in 0 or 1 per listener to stay consistent with equals, which compares presence only.
    // With super hash h and only the bound listener set, the result is
    // ((((h*31+1)*31+0)*31+0)*31+0).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public HomeConsultingEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ onBind(
      OnModelBoundListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelBoundListener) {
    // Called before the field changes, so a change after addTo is flagged rather than silently
    // applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the visibility values before the superclass reacts to them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeConsultingEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeConsultingEpoxyModel_, HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as the visibility callback: the listener runs first, then the superclass.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeConsultingEpoxyModel_ reset() {
    // Listeners are cleared here because the superclass reset does not know about these fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeConsultingEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // The braces are empty because this class adds no printable fields of its own; the superclass
    // string follows.
    return new StringBuilder("HomeConsultingEpoxyModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void unbind(HomeConsultingEpoxyModel.HomeConsultingEpoxyHolder holder) {
    // The superclass unbinds first, so the listener receives the holder after the base cleanup has
    // run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
