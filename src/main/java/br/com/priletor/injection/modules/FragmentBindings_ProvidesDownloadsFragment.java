package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Both overrides take Object, so the fragment type is not checked at compile time.
 */
public abstract class FragmentBindings_ProvidesDownloadsFragment {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(DownloadsFragmentSubcomponent.Factory builder);

  public interface DownloadsFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
