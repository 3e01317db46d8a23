/*
 * Declares the chainable setters for an empty-state list item. Each call sets one property, such
 * as the id, layout, a lifecycle listener or span sizing, and returns the builder, so the whole
 * item can be configured in a single expression before it is added.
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
 * A builder interface to set values for PersonalCoursesEmptyStateModel_
 */
public interface PersonalCoursesEmptyStateModelBuilder {

    /**
     * The id overloads give the item its identity in the list and accept a null key. The
     * multi-value forms combine their arguments into one id, so repeated builds that pass the same
     * values keep the same identity.
     */
    PersonalCoursesEmptyStateModelBuilder id(@Nullable CharSequence charSequence);

    PersonalCoursesEmptyStateModelBuilder id(@Nullable CharSequence s, long l);

    PersonalCoursesEmptyStateModelBuilder id(@Nullable CharSequence s, @Nullable CharSequence... charSequences);

    PersonalCoursesEmptyStateModelBuilder id(@Nullable Number... numbers);

    PersonalCoursesEmptyStateModelBuilder id(long l);

    PersonalCoursesEmptyStateModelBuilder id(long l, long l1);

    PersonalCoursesEmptyStateModelBuilder layout(@LayoutRes int i);

    /**
     * Listeners are typed to the empty-state model and its holder, so a callback gets both without
     * casting.
     */
    PersonalCoursesEmptyStateModelBuilder onBind(OnModelBoundListener<PersonalCoursesEmptyStateModel_, PersonalCoursesEmptyStateModel.PersonalCoursesEmptyStateModelHolder> onModelBoundListener);

    PersonalCoursesEmptyStateModelBuilder onUnbind(OnModelUnboundListener<PersonalCoursesEmptyStateModel_, PersonalCoursesEmptyStateModel.PersonalCoursesEmptyStateModelHolder> onModelUnboundListener);

    PersonalCoursesEmptyStateModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalCoursesEmptyStateModel_, PersonalCoursesEmptyStateModel.PersonalCoursesEmptyStateModelHolder> onModelVisibilityStateChangedListener);

    PersonalCoursesEmptyStateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PersonalCoursesEmptyStateModel_, PersonalCoursesEmptyStateModel.PersonalCoursesEmptyStateModelHolder> onModelVisibilityChangedListener);

    /**
     * A null callback leaves span sizing to the list's default behaviour.
     */
    PersonalCoursesEmptyStateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
