/*
 * Declares the chainable setters for a course-details list item. Each call sets one property and
 * returns the builder, so the id, layout, lifecycle listeners and span sizing can all be set in
 * one expression before the item reaches a controller.
 */
package br.com.priletor.app.personalcourses.epoxymodels;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set values for {@link br.com.priletor.app.personalcourses.epoxymodels.PersonalCoursesDetailsEpoxyModel}
 */
public interface PersonalCoursesDetailsEpoxyModelBuilder {

    /**
     * The id overloads give the item its identity in the list, and a null key is accepted. The
     * multi-value forms combine their arguments into that one id, so the same inputs always yield
     * the same identity.
     */
    PersonalCoursesDetailsEpoxyModelBuilder id(@Nullable CharSequence charSequence);

    PersonalCoursesDetailsEpoxyModelBuilder id(@Nullable CharSequence s, long l);

    PersonalCoursesDetailsEpoxyModelBuilder id(@Nullable CharSequence s, @Nullable CharSequence... charSequences);

    PersonalCoursesDetailsEpoxyModelBuilder id(@Nullable Number... numbers);

    PersonalCoursesDetailsEpoxyModelBuilder id(long l);

    PersonalCoursesDetailsEpoxyModelBuilder id(long l, long l1);

    PersonalCoursesDetailsEpoxyModelBuilder layout(@LayoutRes int i);

    /**
     * Listeners are typed to the concrete model and its holder, so a callback receives both
     * without casting. Passing null removes a listener that was set earlier.
     */
    PersonalCoursesDetailsEpoxyModelBuilder onBind(OnModelBoundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelBoundListener);

    PersonalCoursesDetailsEpoxyModelBuilder onUnbind(OnModelUnboundListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelUnboundListener);

    PersonalCoursesDetailsEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityStateChangedListener);

    PersonalCoursesDetailsEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PersonalCoursesDetailsEpoxyModel_, PersonalCoursesDetailsEpoxyModel.PersonalCoursesDetailsEpoxyHolder> onModelVisibilityChangedListener);

    /**
     * A null callback leaves span sizing to the list's default behaviour.
     */
    PersonalCoursesDetailsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
