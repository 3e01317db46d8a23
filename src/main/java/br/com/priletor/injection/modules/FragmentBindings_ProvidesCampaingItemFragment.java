package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * Names are spelled Campaing throughout; keep that spelling when referring to these types.
 */
public abstract class FragmentBindings_ProvidesCampaingItemFragment {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(CampaingItemFragmentSubcomponent.Factory builder);

  public interface CampaingItemFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
