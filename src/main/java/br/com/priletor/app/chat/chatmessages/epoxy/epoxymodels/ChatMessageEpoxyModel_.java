/*
 * Wraps the hand-written chat message model in Epoxy's generated layer. It stores four optional
 * lifecycle listeners and calls them from the bind, unbind and visibility callbacks. Whether each
 * listener is set also goes into equals and hashCode, so diffing notices when one is added or
 * removed. The builder-style setters call onMutation before changing state and return this, so
 * calls can be chained while a controller builds models. The pre- and post-bind hooks check that
 * the model did not change after it was added to a controller, and reset clears the listeners
 * before delegating to the parent.
 */
package br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.user.models.ChatMessage;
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

/**
 * Generated file. Do not modify! */
public class ChatMessageEpoxyModel_ extends ChatMessageEpoxyModel
    implements GeneratedModel<ChatMessageEpoxyModel.ChatMessageEpoxyHolder>, ChatMessageEpoxyModelBuilder {
  /**
   * These are optional callbacks set through the builder methods. Each stays null until set and is
   * put back to null by reset. Only whether each one is null takes part in equals and hashCode.
   */
  public OnModelBoundListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * All five arguments are handed unchanged to the parent constructor; this class adds no state
   * beyond the four listener fields.
   */
  public ChatMessageEpoxyModel_(@NotNull ChatMessage message, @NotNull ResourceUtil resourceUtil,
      boolean userInformation, @NotNull String date, @NotNull String messageSender) {
    super(message, resourceUtil, userInformation, date, messageSender);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then runs Epoxy's debug validation on it, so later changes
    // to the model can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test rejects null and models of other classes before the cast below.
    if (!(o instanceof ChatMessageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMessageEpoxyModel_ that = (ChatMessageEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one bound
    // listener with another leaves two models equal, while adding or removing one makes them
    // differ.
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
  public void handlePostBind(final ChatMessageEpoxyHolder object, int position) {
    // The bound listener runs before the state check, so if the listener changes the model, the
    // check reports it with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatMessageEpoxyHolder object, int position) {
    // Runs before binding and fails if the model changed between being added to the controller and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. Example: with a super hash of
    // h and only the bound listener set, the result is 31^4*h + 31^3 = 923521*h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public ChatMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This id setter and the others below only narrow the return type to this class, so chained
   * calls keep the generated type.
   */
  @Override
  public ChatMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ onBind(
      OnModelBoundListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> listener) {
    // onMutation comes before the assignment so Epoxy can check that the model is not being
    // changed after it was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMessageEpoxyHolder object) {
    // The listener is told first, then the parent's own handling runs with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageEpoxyModel_, ChatMessageEpoxyModel.ChatMessageEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMessageEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMessageEpoxyModel_ reset() {
    // The listeners are cleared before super.reset, so a single call returns the whole model to
    // its unset state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The parent's text follows an empty brace pair; none of the listener fields are printed.
    return "ChatMessageEpoxyModel_{}"
        + super.toString();
  }

  @Override
  public void unbind(ChatMessageEpoxyHolder object) {
    // Unlike bind, here the parent unbinds first and the unbound listener is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
