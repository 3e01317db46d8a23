package br.com.priletor.app.main.home.campaing;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link HomeCampaingsSectionEpoxyModel_} instances.
 */
public interface HomeCampaingsSectionEpoxyModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the model.
   */
  HomeCampaingsSectionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a value to a unique id that will represent your object across application sessions.
   * <p>
   * Non-stable IDs can cause issues such as lack of recycling and correct diff calculation.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(long id);

  /**
   * A secondary param for id, if the first id is a hash code this can be the other part of a long
   * value to generate a unique id for an object across application sessions.
   * <p>
   * Non-stable IDs can cause issues such as lack of recycling and correct diff calculation.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(long id1, long id2);

  /**
   * Uses several numbers together as the id of this model.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * String attribute that will be hashed into an id value to represent this object for diffing and
   * tracking backstack state.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(@Nullable CharSequence key);

  /**
   * String attribute that will be hashed into an id value to represent this object for diffing and
   * tracking backstack state.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * String attribute that will be hashed into an id value to represent this object for diffing and
   * tracking backstack state.
   */
  HomeCampaingsSectionEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Others);

  /**
   * Register a listener to be called when a model is bound to a view.
   */
  HomeCampaingsSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeCampaingsSectionEpoxyModel_, HomeCampaingsSectionEpoxyModel.HomeCampaingsSectionEpoxyHolder> listener);

  /**
   * Register a listener to be called when a model is unbound from a view.
   */
  HomeCampaingsSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeCampaingsSectionEpoxyModel_, HomeCampaingsSectionEpoxyModel.HomeCampaingsSectionEpoxyHolder> listener);

  /**
   * Register a listener to be called when the visibility state of a model's view changes.
   */
  HomeCampaingsSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCampaingsSectionEpoxyModel_, HomeCampaingsSectionEpoxyModel.HomeCampaingsSectionEpoxyHolder> listener);

  /**
   * Register a listener to be called when the visible area of a model's view changes.
   */
  HomeCampaingsSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCampaingsSectionEpoxyModel_, HomeCampaingsSectionEpoxyModel.HomeCampaingsSectionEpoxyHolder> listener);

  /**
   * @param spanSizeCallback A callback used to override the spanSize of the model when it is being
   *                         bound to a grid layout.
   */
  HomeCampaingsSectionEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
