/*
 * Acts as a javax.inject Provider that builds MeusDadosViewModelFactory objects from three
 * upstream providers: ResourceUtil, UserSession and MeusDadosRepository. The upstream providers
 * are fixed at construction or through create. Each get call asks all three for a value and passes
 * them, in that order, to the MeusDadosViewModelFactory constructor. newInstance runs the same
 * constructor on values the caller supplies, without touching any provider.
 */
package br.com.priletor.app.settings.meusdados;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.settings.meusdados.repository.MeusDadosRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class MeusDadosViewModelFactory_Factory implements Provider<MeusDadosViewModelFactory> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<MeusDadosRepository> meusDadosRepositoryProvider;

  public MeusDadosViewModelFactory_Factory(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MeusDadosRepository> meusDadosRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.userSessionProvider = userSessionProvider;
    this.meusDadosRepositoryProvider = meusDadosRepositoryProvider;
  }

  /**
   * Every call runs the constructor again, so two get calls return two distinct
   * MeusDadosViewModelFactory objects. Each of those objects draws its dependencies afresh from
   * the providers.
   */
  @Override
  public MeusDadosViewModelFactory get() {
    return new MeusDadosViewModelFactory(
        resourceUtilProvider.get(), userSessionProvider.get(), meusDadosRepositoryProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is built until get is called.
   */
  public static MeusDadosViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MeusDadosRepository> meusDadosRepositoryProvider) {
    return new MeusDadosViewModelFactory_Factory(
        resourceUtilProvider, userSessionProvider, meusDadosRepositoryProvider);
  }

  /** Proxies {@code MeusDadosViewModelFactory(resourceUtil, userSession, meusDadosRepository)}. */
  public static MeusDadosViewModelFactory newInstance(
      ResourceUtil resourceUtil,
      UserSession userSession,
      MeusDadosRepository meusDadosRepository) {
    return new MeusDadosViewModelFactory(resourceUtil, userSession, meusDadosRepository);
  }
}
