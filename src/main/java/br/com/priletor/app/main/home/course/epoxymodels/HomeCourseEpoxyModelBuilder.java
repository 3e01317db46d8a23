/*
 * Defines the fluent setters for the course card model: ids, layout, lifecycle and visibility
 * callbacks, and span size. Every method returns the builder, so a caller can chain them before
 * adding the model to a controller.
 */
package br.com.priletor.app.main.home.course.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link HomeCourseEpoxyModel}.
 */
public interface HomeCourseEpoxyModelBuilder {

  HomeCourseEpoxyModelBuilder id(long id);

  HomeCourseEpoxyModelBuilder id(long id1, long id2);

  HomeCourseEpoxyModelBuilder id(@Nullable CharSequence key);

  HomeCourseEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines a first key with any number of further keys into one id, for items identified by
   * several strings.
   */
  HomeCourseEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeCourseEpoxyModelBuilder id(@Nullable Number... ids);

  HomeCourseEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback type names HomeCourseEpoxyModel_ and its holder, so a listener receives the
   * concrete model and holder without a cast.
   */
  HomeCourseEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeCourseEpoxyModel_, HomeCourseEpoxyModel.HomeCourseEpoxyHolder> onModelBoundListener);

  HomeCourseEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeCourseEpoxyModel_, HomeCourseEpoxyModel.HomeCourseEpoxyHolder> onModelUnboundListener);

  HomeCourseEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCourseEpoxyModel_, HomeCourseEpoxyModel.HomeCourseEpoxyHolder> onModelVisibilityChangedListener);

  HomeCourseEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCourseEpoxyModel_, HomeCourseEpoxyModel.HomeCourseEpoxyHolder> onModelVisibilityStateChangedListener);

  /**
   * A null callback keeps the default span size.
   */
  HomeCourseEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
