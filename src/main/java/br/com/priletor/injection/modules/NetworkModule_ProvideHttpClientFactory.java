/*
 * Produces an OkHttpClient by resolving an HttpLoggingInterceptor and an AuthorizationInterceptor
 * from their providers and handing both to NetworkModule.provideHttpClient. The order in which the
 * interceptors end up on the client is set inside that module method, not here. Each get()
 * resolves both interceptors again and calls the module anew.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.general.interceptors.AuthorizationInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Provider<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the interceptor that the module method receives under the parameter name
   * authInterceptor.
   */
  public final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, loggingInterceptorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthorizationInterceptor authInterceptor) {
    // A null client from the module is reported as NullPointerException with this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideHttpClient(loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
