/*
 * Adds four optional lifecycle listeners to ChatEmptyStateModel and enforces that the model is not
 * changed once it has been handed to an EpoxyController. Each listener setter calls onMutation
 * before storing and returns this, so calls can be chained. The id, layout and show overrides only
 * narrow the return type to this class. equals and hashCode count each listener only as present or
 * absent, so replacing one listener with another does not make two models differ during diffing.
 */
package br.com.priletor.app.chat.chatmessages.epoxy.epoxymodels;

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

/**
 * Epoxy-generated model for {@link ChatEmptyStateModel}, adding listener support and validation.
 */
public class ChatEmptyStateModel_ extends ChatEmptyStateModel
        implements GeneratedModel<ChatEmptyStateModel.ChatEmptyStateModelHolder>, ChatEmptyStateModelBuilder {
    /**
     * Called from handlePostBind once the view holder has been bound, before the second state
     * check.
     */
    public OnModelBoundListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The superclass adds the model first; addWithDebugValidation then lets Epoxy compare later
     * state against the state at the time of adding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and fails for this position if any field changed after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChatEmptyStateModel.ChatEmptyStateModelHolder objectToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a listener that changes this model is caught by the
     * validation that follows.
     */
    @Override
    public void handlePostBind(ChatEmptyStateModel.ChatEmptyStateModelHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the assignment, so Epoxy can reject the change if the model was
     * already added; passing null removes the listener.
     */
    public ChatEmptyStateModel_ onBind(
            OnModelBoundListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatEmptyStateModel_ onUnbind(
            OnModelUnboundListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatEmptyStateModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatEmptyStateModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatEmptyStateModel_, ChatEmptyStateModel.ChatEmptyStateModelHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the event to the listener first and the superclass second; note the listener takes
     * the holder as its second argument, ahead of the measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChatEmptyStateModel.ChatEmptyStateModelHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as above: listener first, then the superclass, with the holder passed before the
     * state value.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ChatEmptyStateModel.ChatEmptyStateModelHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The id overloads only delegate to EpoxyModel and return this class so that chained calls
     * keep access to the listener setters.
     */
    @Override
    public ChatEmptyStateModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Delegates to the superclass, which then uses the given layout resource for this model.
     */
    @Override
    public ChatEmptyStateModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ChatEmptyStateModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ChatEmptyStateModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatEmptyStateModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Listeners are cleared before super.reset() so the model returns to an empty state with no
     * callbacks left from earlier use.
     */
    @Override
    public ChatEmptyStateModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    /**
     * Unlike binding, the superclass runs first and the listener afterwards, so the listener sees
     * a holder that is already unbound.
     */
    @Override
    public void unbind(ChatEmptyStateModel.ChatEmptyStateModelHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        // This class adds no data fields of its own, so the braces stay empty and the superclass
        // text follows.
        return "ChatEmptyStateModel_{}"
                + super.toString();
    }

    /**
     * Example: two models with equal superclass state, one with bound listener A and one with
     * bound listener B, are equal; if only one of them has a bound listener, they are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatEmptyStateModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ChatEmptyStateModel_ that = (ChatEmptyStateModel_) o;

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
     * Example: with superclass hash h and only the bound listener set, the result is
     * ((h*31+1)*31+0)*31+0)*31+0, which is h*923521 + 29791, wrapping on int overflow.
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
}
