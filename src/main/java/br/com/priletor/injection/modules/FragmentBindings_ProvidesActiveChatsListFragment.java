/*
 * Declares the Dagger Android injector for ActiveChatsListFragment. A Factory builds the
 * subcomponent from the fragment instance, and the subcomponent's inject supplies the fragment's
 * dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.chat.activechats.ActiveChatsListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindings_ProvidesActiveChatsListFragment {
  /**
   * Takes the fragment subcomponent's typed Factory and returns it as AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveChatsListFragmentSubcomponent.Factory builder);

  public interface ActiveChatsListFragmentSubcomponent extends AndroidInjector<ActiveChatsListFragment> {
    @Override
    void inject(ActiveChatsListFragment instance);

    public interface Factory extends AndroidInjector.Factory<ActiveChatsListFragment> {
      @Override
      AndroidInjector<ActiveChatsListFragment> create(ActiveChatsListFragment instance);
    }
  }
}
