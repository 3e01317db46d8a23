package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * ActiveChatsListFragmentSubcomponent.Factory in the signature is the only link to the
 * subcomponent.
 */
public abstract class FragmentBindings_ProvidesActiveChatsListFragment {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(ActiveChatsListFragmentSubcomponent.Factory builder);

  public interface ActiveChatsListFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
