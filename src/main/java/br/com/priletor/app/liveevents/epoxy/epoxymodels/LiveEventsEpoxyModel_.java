/*
 * Extends LiveEventsEpoxyModel with the listener hooks and fluent setters Epoxy expects, so the
 * list item for one LiveEvent can be configured in a chain and then added to a controller. The
 * four listener fields are set through setters that each call onMutation first. They are then
 * invoked around the base class's bind, unbind and visibility callbacks. Equality and hashing add
 * only whether each listener is set, so Epoxy's diffing treats two models that differ only in
 * listener objects as unchanged. Bind-time checks compare the model against its state when it was
 * added.
 */
package br.com.priletor.app.liveevents.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import br.com.priletor.api.user.models.LiveEvent;
import br.com.priletor.util.DateUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.images.GlideImageLoader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class LiveEventsEpoxyModel_ extends LiveEventsEpoxyModel
implements GeneratedModel<LiveEventsEpoxyModel.LiveEventsEpoxyHolder>, LiveEventsEpoxyModelBuilder {

    /**
     * Each listener is null until its setter is called and becomes null again on reset; only null
     * versus non-null takes part in equals and hashCode.
     */
    public OnModelBoundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public LiveEventsEpoxyModel_(@NotNull GlideImageLoader imageLoader, @NotNull DateUtil dateUtil, @NotNull ResourceUtil resourceUtil, @NotNull LiveEvent liveEvent, @NotNull Listener listener) {
        super(imageLoader, dateUtil, resourceUtil, liveEvent, listener);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo adds the model first; addWithDebugValidation then records its state when
        // the controller has debug validation on, which the bind-time checks rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public LiveEventsEpoxyModel_ reset() {
        // Listeners are cleared before super.reset, so a reset model has no callbacks left from
        // its earlier configuration.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final LiveEventsEpoxyHolder object, final int position) {
        // Runs before the holder is bound; if the model was mutated after addTo, Epoxy raises an
        // error with this message instead of binding changed data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final LiveEventsEpoxyHolder object, int position) {
        // The bound listener gets this model, the holder and the adapter position; the check after
        // it catches a listener or bind that changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LiveEventsEpoxyModel_ onBind(OnModelBoundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> listener) {
        // onMutation comes before the assignment, so Epoxy can reject a change to a model already
        // added to a controller before any field is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ onUnbind(OnModelUnboundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LiveEventsEpoxyHolder object) {
        // The listener runs before the base class handles the same visibility change, and receives
        // the same four measurements.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LiveEventsEpoxyHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }


    /**
     * These overrides only narrow the return type to this class, so a chain keeps access to the
     * listener setters; behaviour is the base class's.
     */
    @Override
    public LiveEventsEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public LiveEventsEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LiveEventsEpoxyModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LiveEventsEpoxyHolder holder) {
        // Unlike bind, the base unbind runs first and the listener second, so the listener sees a
        // holder the base class has already released.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        // The class name is followed by the base class's own text, with nothing added for the
        // listeners.
        return new StringBuilder(
                "LiveEventsEpoxyModel_{}")
                .append(super.toString())
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveEventsEpoxyModel_)) return false;
        // Base-class state is compared first; the listener checks only run when that already
        // matches.
        if (!super.equals(o)) return false;
        LiveEventsEpoxyModel_ that = (LiveEventsEpoxyModel_) o;
        // Only presence is compared: two models holding different listener objects are equal, so
        // recreating listeners on each build forces no rebind, but adding or removing one does.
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
        // With base hash h and only the bound listener set, result goes 31h+1, 961h+31,
        // 29791h+961, then 923521h+29791, wrapping on int overflow; it agrees with equals because
        // both look only at presence.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }
}
