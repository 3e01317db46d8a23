package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * create and inject take plain Object, which leaves the instance type unchecked at compile time.
 */
public abstract class ActivityBindings_ContributesSambaTestActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(SambaTestActivitySubcomponent.Factory builder);

  public interface SambaTestActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
