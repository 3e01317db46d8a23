/*
 * Sets up Dagger Android injection for SubjectDetailActivity, which is the type every signature
 * here names. Factory.create takes that activity and returns its subcomponent, and calling inject
 * on that subcomponent supplies the activity's fields.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.course.SubjectDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesCourseDetailsActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubjectDetailActivitySubcomponent.Factory builder);

  public interface SubjectDetailActivitySubcomponent extends AndroidInjector<SubjectDetailActivity> {
    @Override
    void inject(SubjectDetailActivity instance);

    public interface Factory extends AndroidInjector.Factory<SubjectDetailActivity> {
      @Override
      AndroidInjector<SubjectDetailActivity> create(SubjectDetailActivity instance);
    }
  }
}
