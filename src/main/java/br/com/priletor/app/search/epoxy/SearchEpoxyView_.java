/*
 * Adds to SearchEpoxyView the fluent setters, the four optional lifecycle listeners and the checks
 * that catch a model changed after it was added to a controller. Each setter calls onMutation
 * before assigning, and addTo records the model's state when it is added, so handlePreBind and
 * handlePostBind can compare the current state against that point. Listeners are called from the
 * matching callbacks: bound after the bind, unbound after the superclass unbind, and the
 * visibility ones before the superclass handles the change. equals and hashCode cover every
 * attribute by value and every listener by presence, and reset clears all of them.
 */
package br.com.priletor.app.search.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy-generated model for {@link SearchEpoxyView}: a fluent setter and a getter for each
 * attribute, listener support and validation. Written by hand in the style of the other generated
 * models, as no annotation processor runs in this build.
 */
public class SearchEpoxyView_ extends SearchEpoxyView
        implements GeneratedModel<SearchEpoxyView.Holder>, SearchEpoxyViewBuilder {
    /**
     * Optional listeners. In equals and hashCode only their presence counts, never which listener
     * it is.
     */
    public OnModelBoundListener<SearchEpoxyView_, SearchEpoxyView.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind, after the superclass has unbound the holder.
     */
    public OnModelUnboundListener<SearchEpoxyView_, SearchEpoxyView.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Called from onVisibilityStateChanged before the superclass sees the new state.
     */
    public OnModelVisibilityStateChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Called from onVisibilityChanged with the visible percentages and pixel sizes before the
     * superclass handles them.
     */
    public OnModelVisibilityChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The model is first added to the controller, then addWithDebugValidation records its state at
     * that moment, which the two bind hooks later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound; a model mutated after addTo fails here, and the position goes
     * into the error.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SearchEpoxyView.Holder objectToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that mutates the model fails with
     * the during-bind message.
     */
    @Override
    public void handlePostBind(SearchEpoxyView.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes first because the presence of this listener is part of equals and hashCode;
     * going from no listener to one changes the hash.
     */
    @Override
    public SearchEpoxyView_ onBind(OnModelBoundListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SearchEpoxyView_ onUnbind(OnModelUnboundListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SearchEpoxyView_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SearchEpoxyView_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchEpoxyView_, SearchEpoxyView.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is called before super, so it sees the callback before the superclass reacts to
     * it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchEpoxyView.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as onVisibilityChanged: listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchEpoxyView.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Each setter reports the change (onMutation) before it assigns, like every generated setter.
     */
    @Override
    public SearchEpoxyView_ type(@Nullable SearchEpoxyView.SearchItemType type) {
        onMutation();
        this.type = type;
        return this;
    }

    @Override
    public SearchEpoxyView_ title(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public SearchEpoxyView_ description(@Nullable String description) {
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public SearchEpoxyView_ projectName(@Nullable String projectName) {
        onMutation();
        this.projectName = projectName;
        return this;
    }

    @Override
    public SearchEpoxyView_ progress(@Nullable Integer progress) {
        onMutation();
        this.progress = progress;
        return this;
    }

    /**
     * Holds a string resource id rather than text; null means no id is set.
     */
    @Override
    public SearchEpoxyView_ progressText(@StringRes @Nullable Integer progressText) {
        onMutation();
        this.progressText = progressText;
        return this;
    }

    /**
     * The value goes through the superclass's setBackgroundImage rather than a direct field write,
     * the same accessor that reset, equals and hashCode use.
     */
    @Override
    public SearchEpoxyView_ backgroundImage(@DrawableRes @Nullable Integer backgroundImage) {
        onMutation();
        setBackgroundImage(backgroundImage);
        return this;
    }

    /**
     * A URL string, unlike backgroundImage, which holds a drawable resource id.
     */
    @Override
    public SearchEpoxyView_ backgroundEffectImageUrl(@Nullable String backgroundEffectImageUrl) {
        onMutation();
        this.backgroundEffectImageUrl = backgroundEffectImageUrl;
        return this;
    }

    @Override
    public SearchEpoxyView_ idModulo(@Nullable Integer idModulo) {
        onMutation();
        this.idModulo = idModulo;
        return this;
    }

    @Override
    public SearchEpoxyView_ idMatricula(@Nullable Integer idMatricula) {
        onMutation();
        this.idMatricula = idMatricula;
        return this;
    }

    @Override
    public SearchEpoxyView_ listener(@Nullable SearchEpoxyView.SearchViewListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public SearchEpoxyView_ courseId(@Nullable Integer courseId) {
        onMutation();
        this.courseId = courseId;
        return this;
    }

    @Override
    public SearchEpoxyView_ subjectId(@Nullable Integer subjectId) {
        onMutation();
        this.subjectId = subjectId;
        return this;
    }

    /**
     * The Glide RequestManager is an attribute like the others, so it is compared in equals and
     * appears in toString.
     */
    @Override
    public SearchEpoxyView_ glide(@Nullable RequestManager glide) {
        onMutation();
        this.glide = glide;
        return this;
    }

    /**
     * modelId is a plain attribute compared in equals; it is separate from the Epoxy ids set
     * through the id overloads below.
     */
    @Override
    public SearchEpoxyView_ modelId(@Nullable String modelId) {
        onMutation();
        this.modelId = modelId;
        return this;
    }

    /**
     * The id overloads only delegate to the superclass and return this typed as SearchEpoxyView_,
     * so calls can keep chaining.
     */
    @Override
    public SearchEpoxyView_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchEpoxyView_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchEpoxyView_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchEpoxyView_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchEpoxyView_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchEpoxyView_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Delegates to the superclass; the override narrows the return type for chaining.
     */
    @Override
    public SearchEpoxyView_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SearchEpoxyView_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * hide and both show overloads delegate visibility to the superclass and return this for
     * chaining.
     */
    @Override
    public SearchEpoxyView_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SearchEpoxyView_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchEpoxyView_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns the same instance after clearing it, so it can be configured again by chained
     * setters.
     */
    @Override
    public SearchEpoxyView_ reset() {
        // Listeners and attributes are cleared before super.reset so the model returns fully
        // unconfigured.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.type = null;
        this.title = null;
        this.description = null;
        this.projectName = null;
        this.progress = null;
        this.progressText = null;
        // Cleared through the same accessor the backgroundImage setter uses.
        setBackgroundImage(null);
        this.backgroundEffectImageUrl = null;
        this.idModulo = null;
        this.idMatricula = null;
        this.listener = null;
        this.courseId = null;
        this.subjectId = null;
        this.glide = null;
        this.modelId = null;
        super.reset();
        return this;
    }

    /**
     * The superclass unbind runs first, so the listener receives a holder the model has already
     * released; this is the reverse of the visibility callbacks.
     */
    @Override
    public void unbind(SearchEpoxyView.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * super.equals runs first and covers the base model state; two models with the same attributes
     * but different bound-listener lambdas are equal.
     */
    @Override
    public boolean equals(Object o) {
        // Listeners count only by presence; the attributes by value.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchEpoxyView_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SearchEpoxyView_ that = (SearchEpoxyView_) o;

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
        // Each attribute check treats two nulls as equal and one null against a value as unequal.
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (projectName != null ? !projectName.equals(that.projectName) : that.projectName != null) {
            return false;
        }
        if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
            return false;
        }
        if (progressText != null ? !progressText.equals(that.progressText) : that.progressText != null) {
            return false;
        }
        if (getBackgroundImage() != null ? !getBackgroundImage().equals(that.getBackgroundImage()) : that.getBackgroundImage() != null) {
            return false;
        }
        if (backgroundEffectImageUrl != null ? !backgroundEffectImageUrl.equals(that.backgroundEffectImageUrl) : that.backgroundEffectImageUrl != null) {
            return false;
        }
        if (idModulo != null ? !idModulo.equals(that.idModulo) : that.idModulo != null) {
            return false;
        }
        if (idMatricula != null ? !idMatricula.equals(that.idMatricula) : that.idMatricula != null) {
            return false;
        }
        // Unlike the four lifecycle listeners, this listener is compared by its own equals, so two
        // distinct listener instances make the models unequal unless their equals says otherwise.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (courseId != null ? !courseId.equals(that.courseId) : that.courseId != null) {
            return false;
        }
        if (subjectId != null ? !subjectId.equals(that.subjectId) : that.subjectId != null) {
            return false;
        }
        // The RequestManager is compared with its own equals, as the other attributes are.
        if (glide != null ? !glide.equals(that.glide) : that.glide != null) {
            return false;
        }
        if (modelId != null ? !modelId.equals(that.modelId) : that.modelId != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field by field in the same order; with only the bound listener set after a
     * super hash h, the first step gives 31 * h + 1 and each later field multiplies by 31 again.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (projectName != null ? projectName.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (progressText != null ? progressText.hashCode() : 0);
        result = 31 * result + (getBackgroundImage() != null ? getBackgroundImage().hashCode() : 0);
        result = 31 * result + (backgroundEffectImageUrl != null ? backgroundEffectImageUrl.hashCode() : 0);
        result = 31 * result + (idModulo != null ? idModulo.hashCode() : 0);
        result = 31 * result + (idMatricula != null ? idMatricula.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (courseId != null ? courseId.hashCode() : 0);
        result = 31 * result + (subjectId != null ? subjectId.hashCode() : 0);
        result = 31 * result + (glide != null ? glide.hashCode() : 0);
        result = 31 * result + (modelId != null ? modelId.hashCode() : 0);
        return result;
    }

    /**
     * Lists every attribute but none of the four lifecycle listeners, then appends super.toString
     * after the closing brace.
     */
    @Override
    public String toString() {
        return new StringBuilder("SearchEpoxyView_{")
                .append("type=").append(type)
                .append(", title=").append(title)
                .append(", description=").append(description)
                .append(", projectName=").append(projectName)
                .append(", progress=").append(progress)
                .append(", progressText=").append(progressText)
                .append(", backgroundImage=").append(getBackgroundImage())
                .append(", backgroundEffectImageUrl=").append(backgroundEffectImageUrl)
                .append(", idModulo=").append(idModulo)
                .append(", idMatricula=").append(idMatricula)
                .append(", listener=").append(listener)
                .append(", courseId=").append(courseId)
                .append(", subjectId=").append(subjectId)
                .append(", glide=").append(glide)
                .append(", modelId=").append(modelId)
                .append("}")
                .append(super.toString())
                .toString();
    }
}
