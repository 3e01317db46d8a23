package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * The parameter type of bindAndroidInjectorFactory is the only link to ChatActivitySubcomponent.
 */
public abstract class ActivityBindings_ContributesChatActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);

  public interface ChatActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
