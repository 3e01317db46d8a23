/*
 * Declares the chainable setters for a search-list Epoxy model, and each setter returns the
 * builder. The id overloads give the model its identity, and layout and the content setters shape
 * the row: type, texts, progress, images, ids, click listener and Glide request manager. onBind,
 * onUnbind and the two visibility callbacks add lifecycle hooks, typed on SearchEpoxyView_ and its
 * Holder.
 */
package br.com.priletor.app.search.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for creating {@link EpoxyModel}s that set properties using a fluent
 * interface.
 */
public interface SearchEpoxyViewBuilder {

    SearchEpoxyViewBuilder id(long id);

    SearchEpoxyViewBuilder id(long id1, long id2);

    SearchEpoxyViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * The overloads accept numbers, char sequences or a mix of both, so callers can key a model by
     * whatever identifies the row.
     */
    SearchEpoxyViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SearchEpoxyViewBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    SearchEpoxyViewBuilder id(@androidx.annotation.Nullable Number... ids);

    SearchEpoxyViewBuilder layout(@LayoutRes int layoutRes);

    SearchEpoxyViewBuilder onBind(OnModelBoundListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener);

    SearchEpoxyViewBuilder onUnbind(OnModelUnboundListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener);

    SearchEpoxyViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener);

    SearchEpoxyViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener);

    SearchEpoxyViewBuilder type(@Nullable SearchEpoxyView.SearchItemType type);

    SearchEpoxyViewBuilder title(@Nullable String title);

    SearchEpoxyViewBuilder description(@Nullable String description);

    SearchEpoxyViewBuilder projectName(@Nullable String projectName);

    SearchEpoxyViewBuilder progress(@Nullable Integer progress);

    /**
     * Takes a string resource reference rather than text, unlike title and description, which take
     * plain strings.
     */
    SearchEpoxyViewBuilder progressText(@StringRes @Nullable Integer progressText);

    /**
     * Takes a drawable resource id, while backgroundEffectImageUrl takes a URL string.
     */
    SearchEpoxyViewBuilder backgroundImage(@DrawableRes @Nullable Integer backgroundImage);

    SearchEpoxyViewBuilder backgroundEffectImageUrl(@Nullable String backgroundEffectImageUrl);

    SearchEpoxyViewBuilder idModulo(@Nullable Integer idModulo);

    SearchEpoxyViewBuilder idMatricula(@Nullable Integer idMatricula);

    SearchEpoxyViewBuilder listener(@Nullable SearchEpoxyView.SearchViewListener listener);

    SearchEpoxyViewBuilder courseId(@Nullable Integer courseId);

    SearchEpoxyViewBuilder subjectId(@Nullable Integer subjectId);

    /**
     * Supplies the RequestManager that the model can use for image loading; it is nullable like
     * every content setter here.
     */
    SearchEpoxyViewBuilder glide(@Nullable RequestManager glide);

    /**
     * Separate from the id overloads above: this one takes a single nullable String.
     */
    SearchEpoxyViewBuilder modelId(@Nullable String id);

    /**
     * Lets a grid layout give this model its own span count; null falls back to the model's
     * default span size.
     */
    SearchEpoxyViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
