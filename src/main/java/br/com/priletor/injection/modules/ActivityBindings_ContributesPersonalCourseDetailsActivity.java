package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * The Factory parameter selects the subcomponent, not the method name, which repeats across these
 * classes.
 */
public abstract class ActivityBindings_ContributesPersonalCourseDetailsActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(PersonalCourseDetailsActivitySubcomponent.Factory builder);

  public interface PersonalCourseDetailsActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
