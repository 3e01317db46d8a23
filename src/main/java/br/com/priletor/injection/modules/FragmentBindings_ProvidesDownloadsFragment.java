/*
 * Sets up the injector for DownloadsFragment. The nested Factory turns the fragment into an
 * AndroidInjector subcomponent, and that subcomponent's inject supplies the fragment's
 * dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.downloads.DownloadsFragment;

import dagger.android.AndroidInjector;

/**
 * Both overrides take DownloadsFragment, so the fragment type is checked at compile time.
 */
public abstract class FragmentBindings_ProvidesDownloadsFragment {
  /**
   * Widens DownloadsFragmentSubcomponent.Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadsFragmentSubcomponent.Factory builder);

  public interface DownloadsFragmentSubcomponent extends AndroidInjector<DownloadsFragment> {
    @Override
    void inject(DownloadsFragment instance);

    public interface Factory extends AndroidInjector.Factory<DownloadsFragment> {
      @Override
      AndroidInjector<DownloadsFragment> create(DownloadsFragment instance);
    }
  }
}
