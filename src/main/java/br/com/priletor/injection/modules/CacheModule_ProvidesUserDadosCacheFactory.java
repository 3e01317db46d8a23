/*
 * Supplies a Cache of UserDados. get() reads a UserDadosSerializer, then a Context, from its two
 * providers and passes both, with the CacheModule, to the static providesUserDadosCache. That
 * method obtains the cache from the module and rejects null.
 */
package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.api.user.models.UserDados;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.UserDadosSerializer;

import javax.inject.Provider;

public final class CacheModule_ProvidesUserDadosCacheFactory implements Provider {
  public final CacheModule module;

  public final Provider<UserDadosSerializer> serializerProvider;

  /**
   * Consulted on every get(), after the serializer provider.
   */
  public final Provider<Context> contextProvider;

  public CacheModule_ProvidesUserDadosCacheFactory(CacheModule module,
      Provider<UserDadosSerializer> serializerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache<UserDados> get() {
    // No result is kept between calls; each call goes back through both providers and the module.
    return providesUserDadosCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesUserDadosCacheFactory create(CacheModule module,
      Provider<UserDadosSerializer> serializerProvider, Provider<Context> contextProvider) {
    return new CacheModule_ProvidesUserDadosCacheFactory(module, serializerProvider, contextProvider);
  }

  public static Cache<UserDados> providesUserDadosCache(CacheModule instance,
      UserDadosSerializer serializer, Context context) {
    Cache<UserDados> cache = instance.providesUserDadosCache(serializer, context);
    // A null cache from the module throws NullPointerException with this message; otherwise the
    // module's object is returned unchanged.
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
