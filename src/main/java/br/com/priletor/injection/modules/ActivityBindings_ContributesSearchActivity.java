/*
 * Declares how SearchActivity receives its injector. Factory.create turns the activity into a
 * subcomponent, and that subcomponent's inject method fills the activity's members.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.search.SearchActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesSearchActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Override
    void inject(SearchActivity instance);

    public interface Factory extends AndroidInjector.Factory<SearchActivity> {
      @Override
      AndroidInjector<SearchActivity> create(SearchActivity instance);
    }
  }
}
