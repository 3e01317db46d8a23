/*
 * Declares the chainable setters for a live-event list item model. Each returns the builder so
 * calls can be strung together, as in id(...).layout(...).onBind(...). The id overloads derive the
 * item's identity from character sequences, longs or combinations of them. The listener setters
 * take callbacks typed with the concrete model and its holder, so a callback receives both without
 * casting.
 */
package br.com.priletor.app.liveevents.epoxy.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LiveEventsEpoxyModelBuilder {

    LiveEventsEpoxyModelBuilder id(@Nullable CharSequence key);

    LiveEventsEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The extra keys are combined with the first key into one identity value.
     */
    LiveEventsEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LiveEventsEpoxyModelBuilder id(long id);

    LiveEventsEpoxyModelBuilder id(long id1, long id2);

    /**
     * Accepts any number of numbers, all folded into a single identity.
     */
    LiveEventsEpoxyModelBuilder id(@Nullable Number... otherIds);

    LiveEventsEpoxyModelBuilder layout(@LayoutRes int res);

    /**
     * Marked nullable, so null is an accepted argument.
     */
    LiveEventsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback c);

    /**
     * Bound and unbound listeners receive the concrete model type, not the base class, together
     * with the item's holder.
     */
    LiveEventsEpoxyModelBuilder onBind(
            OnModelBoundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyModel.LiveEventsEpoxyHolder> listener
    );

    LiveEventsEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<LiveEventsEpoxyModel_, LiveEventsEpoxyModel.LiveEventsEpoxyHolder> listener
    );

    LiveEventsEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyModel.LiveEventsEpoxyHolder> listener
    );

    LiveEventsEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveEventsEpoxyModel_, LiveEventsEpoxyModel.LiveEventsEpoxyHolder> listener
    );
}
