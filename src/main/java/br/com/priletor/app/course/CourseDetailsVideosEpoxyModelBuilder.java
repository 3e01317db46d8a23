/*
 * Declares the chainable setters for the videos row model, each returning the builder so calls can
 * be strung together. Its listener setters are typed to CourseDetailsVideosEpoxyModel_ and that
 * model's CourseDetailsVideosEpoxyHolder, so callbacks receive the concrete model and holder
 * rather than generic types.
 */
package br.com.priletor.app.course;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CourseDetailsVideosEpoxyModelBuilder {
  /**
   * Whichever id overload is used, Epoxy reduces it to one long id, so the same inputs must be
   * supplied on every rebuild for this row to match its earlier model.
   */
  CourseDetailsVideosEpoxyModelBuilder id(long id);

  CourseDetailsVideosEpoxyModelBuilder id(long id1, long id2);

  CourseDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key);

  CourseDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  CourseDetailsVideosEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CourseDetailsVideosEpoxyModelBuilder id(@Nullable Number... ids);

  CourseDetailsVideosEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CourseDetailsVideosEpoxyModelBuilder onBind(
      OnModelBoundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener);

  CourseDetailsVideosEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener);

  CourseDetailsVideosEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener);

  CourseDetailsVideosEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseDetailsVideosEpoxyModel_, CourseDetailsVideosEpoxyModel.CourseDetailsVideosEpoxyHolder> listener);

  /**
   * A null callback leaves the model's own span size in use instead of a custom one.
   */
  CourseDetailsVideosEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
