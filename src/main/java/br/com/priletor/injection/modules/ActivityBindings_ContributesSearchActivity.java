package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * SearchActivitySubcomponent.Factory, as the parameter type, is what ties this binding to its
 * subcomponent.
 */
public abstract class ActivityBindings_ContributesSearchActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

  public interface SearchActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
