/*
 * Declares the Dagger Android injector for PersonalCourseDetailsActivity. Factory.create receives
 * the activity and returns the subcomponent, whose inject supplies the activity's fields.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesPersonalCourseDetailsActivity {
  /**
   * Exposes PersonalCourseDetailsActivitySubcomponent.Factory under the wildcard
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalCourseDetailsActivitySubcomponent.Factory builder);

  public interface PersonalCourseDetailsActivitySubcomponent extends AndroidInjector<PersonalCourseDetailsActivity> {
    @Override
    void inject(PersonalCourseDetailsActivity instance);

    public interface Factory extends AndroidInjector.Factory<PersonalCourseDetailsActivity> {
      @Override
      AndroidInjector<PersonalCourseDetailsActivity> create(PersonalCourseDetailsActivity instance);
    }
  }
}
