package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Factory.create is declared to return b_2, not LiveEventsActivitySubcomponent itself.
 */
public abstract class ActivityBindings_ContributesLiveEventsActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(LiveEventsActivitySubcomponent.Factory builder);

  public interface LiveEventsActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
