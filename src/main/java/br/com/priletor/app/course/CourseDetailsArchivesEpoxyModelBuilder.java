/*
 * Declares the chainable setters for the archives row model. Each method returns the builder, so
 * calls such as id(...).layout(...).onBind(...) can be strung together. The listener setters are
 * typed to CourseDetailsArchivesEpoxyModel_ and its CourseDetailsArchivesEpoxyHolder, so callbacks
 * receive the concrete model and holder rather than generic types.
 */
package br.com.priletor.app.course;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CourseDetailsArchivesEpoxyModelBuilder {
  /**
   * The id overloads accept a number, two numbers, a key, a key with a number, several keys or
   * several numbers. Epoxy reduces each form to the model's single long id, so the same inputs
   * must be given on every rebuild for diffing to match this row with its earlier model.
   */
  CourseDetailsArchivesEpoxyModelBuilder id(long id);

  CourseDetailsArchivesEpoxyModelBuilder id(long id1, long id2);

  CourseDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key);

  CourseDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  CourseDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CourseDetailsArchivesEpoxyModelBuilder id(@Nullable Number... ids);

  CourseDetailsArchivesEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CourseDetailsArchivesEpoxyModelBuilder onBind(
      OnModelBoundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> listener);

  CourseDetailsArchivesEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> listener);

  CourseDetailsArchivesEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> listener);

  CourseDetailsArchivesEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseDetailsArchivesEpoxyModel_, CourseDetailsArchivesEpoxyModel.CourseDetailsArchivesEpoxyHolder> listener);

  /**
   * A null callback leaves the model's own span size in use instead of a custom one.
   */
  CourseDetailsArchivesEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
