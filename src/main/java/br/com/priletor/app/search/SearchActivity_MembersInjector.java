/*
 * Fills the injectable fields of a SearchActivity from four providers. Three values are set
 * through the base activity's static injectors, and the view-model factory is assigned directly to
 * the activity's own factory field. The providers are kept from construction and queried again on
 * every injectMembers call, so each injection gets whatever the providers hand out at that moment.
 */
package br.com.priletor.app.search;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<SearchViewModelFactory> factoryProvider;

  public SearchActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<SearchViewModelFactory> factoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<SearchViewModelFactory> factoryProvider) {
    return new SearchActivity_MembersInjector(
        resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Base-class fields are set first, through ImpBaseActivity_MembersInjector, and then the
    // subclass's own factory field is set.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the same assignment can be used without building an injector. It does no null
   * check, so a null factory is stored as given.
   */
  public static void injectFactory(SearchActivity instance, SearchViewModelFactory factory) {
    instance.factory = factory;
  }
}
