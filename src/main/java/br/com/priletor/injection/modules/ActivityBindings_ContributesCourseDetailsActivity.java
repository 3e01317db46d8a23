package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Despite the class name, the factory bound here is SubjectDetailActivitySubcomponent.Factory, not
 * a CourseDetails one.
 */
public abstract class ActivityBindings_ContributesCourseDetailsActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(SubjectDetailActivitySubcomponent.Factory builder);

  public interface SubjectDetailActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
