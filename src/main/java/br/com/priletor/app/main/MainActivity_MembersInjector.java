/*
 * Fills the injectable fields of a MainActivity from four providers kept since construction. The
 * resource, connection and string utilities are written through ImpBaseActivity_MembersInjector,
 * which sets the fields the base activity declares. The user session goes through this class's own
 * static setter. Every provider is asked for a value inside each injectMembers call, so whether
 * instances are shared depends on how those providers were built.
 */
package br.com.priletor.app.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<UserSession> userSessionProvider;

  public MainActivity_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<UserSession> userSessionProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<UserSession> userSessionProvider) {
    return new MainActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base fields are set before the session. If a provider is null or throws, the fields already
    // assigned keep their values and the later ones stay unset.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so userSession must stay non-private and
   * visible to this package. It can also be called alone to set the session without a provider.
   */
  public static void injectUserSession(MainActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
