/*
 * Wraps ActiveChatsListEpoxyModel with optional bind, unbind and visibility callbacks and with
 * fluent setters that return this concrete type. Each callback setter calls onMutation() first and
 * then stores the listener in a public field. handlePostBind, unbind and the two visibility
 * overrides invoke the stored listener only if it is non-null. addTo and the two bind hooks use
 * Epoxy's state validation, so a model changed after being added to a controller gets reported.
 * equals and hashCode extend the base versions with whether each listener is set, and reset clears
 * all four listeners before resetting the base.
 */
package br.com.priletor.app.chat.activechats.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.user.models.ActiveChat;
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

public class ActiveChatsListEpoxyModel_ extends ActiveChatsListEpoxyModel implements GeneratedModel<ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder>, ActiveChatsListEpoxyModelBuilder {
  /**
   * Invoked after each bind in handlePostBind, where null means no callback. It is set through
   * onBind and cleared by reset.
   */
  public OnModelBoundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the base class's own unbind. It is set through onUnbind.
   */
  public OnModelUnboundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ActiveChatsListEpoxyModel_(@NotNull ActiveChat activeChat,
      @NotNull GlideImageLoader glideImageLoader, @NotNull ActiveChatsListEpoxyModel.Listener listener) {
    super(activeChat, glideImageLoader, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then lets Epoxy check in the later bind
    // hooks that the model's state has not changed since it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder dataBindingHolder, final int position) {
    // Runs before binding. The message is what Epoxy reports if the model differs from its state
    // when added at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder object, int position) {
    // The listener runs after the bind, and the state check runs again afterward. This second
    // check catches a listener that changes the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActiveChatsListEpoxyModel_ onBind(
      OnModelBoundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener) {
    // onMutation lets Epoxy flag a change made after the model was added to a controller. It runs
    // before the write, so if it throws, the field keeps its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder holder) {
    // The base class's unbind work finishes before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ActiveChatsListEpoxyModel_ onUnbind(
      OnModelUnboundListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener) {
    // Same pattern as onBind: onMutation is checked first, then the listener is stored.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder dataBindingHolder) {
    // The listener runs before the base model handles the state. Note the argument order here:
    // model, holder, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    // The base handling runs even when no listener is set.
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ActiveChatsListEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActiveChatsListEpoxyModel_, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActiveChatsListEpoxyModel.ActiveChatsListEpoxyHolder dataBindingHolder) {
    // The listener fires before the base model's handling. Unlike the incoming parameters, it
    // receives the holder as its second argument, ahead of the four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(long id) {
    // Each id overload delegates to the base and returns this, so chains keep the concrete type.
    // For example, new ActiveChatsListEpoxyModel_(chat, loader, listener).id(42L).onBind(l)
    // compiles without a cast.
    super.id(id);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    // The varargs keys pass through as an array. The annotations allow a null first key.
    super.id(key, keys);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ show() {
    // show, show(boolean) and hide only change visibility in the base model and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActiveChatsListEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and other model types. super.equals then compares the base model's
    // own state.
    if (!(o instanceof ActiveChatsListEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActiveChatsListEpoxyModel_ that = (ActiveChatsListEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that each have an onBind listener count
    // as equal even if the listeners differ, so swapping one listener for another does not by
    // itself make the models unequal.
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
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, folded in with a factor of 31 and
    // int overflow. For example, base hash h with only onBind set gives 923521*h + 29791.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are not printed. The output is the fixed prefix followed by the base model's
    // toString.
    return new StringBuilder("ActiveChatsListEpoxyModel_{}").append(super.toString()).toString();
  }

  @Override
  public ActiveChatsListEpoxyModel_ reset() {
    // Listeners are cleared without onMutation and before super.reset(). A reset model has no
    // callbacks, so it hashes as if none had ever been set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }
}
