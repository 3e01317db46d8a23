/*
 * Wires CampaingItemFragment into Dagger Android injection. Factory.create is handed the fragment
 * and returns its subcomponent, and calling inject on that subcomponent then fills the fragment's
 * members.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.main.home.campaing.CampaingItemFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBindings_ProvidesCampaingItemFragment {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaingItemFragmentSubcomponent.Factory builder);

  public interface CampaingItemFragmentSubcomponent extends AndroidInjector<CampaingItemFragment> {
    @Override
    void inject(CampaingItemFragment instance);

    public interface Factory extends AndroidInjector.Factory<CampaingItemFragment> {
      @Override
      AndroidInjector<CampaingItemFragment> create(CampaingItemFragment instance);
    }
  }
}
