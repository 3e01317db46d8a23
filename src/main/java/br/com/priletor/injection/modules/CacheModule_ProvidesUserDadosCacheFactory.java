package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.api.user.models.UserDados;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.UserDadosSerializer;

import c.a.a_2;

/**
 * This class builds a Cache of UserDados from the module, a UserDadosSerializer and a Context.
 */
public final class CacheModule_ProvidesUserDadosCacheFactory implements a_2 {
  public final CacheModule module;

  public final a_2<UserDadosSerializer> serializerProvider;

  public final a_2<Context> contextProvider;

  public CacheModule_ProvidesUserDadosCacheFactory(CacheModule module,
      a_2<UserDadosSerializer> serializerProvider, a_2<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() fetches the serializer and then the context, then asks the module again; nothing is
   * kept.
   */
  @Override
  public Cache<UserDados> get() {
    return providesUserDadosCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesUserDadosCacheFactory create(CacheModule module,
      a_2<UserDadosSerializer> serializerProvider, a_2<Context> contextProvider) {
    return new CacheModule_ProvidesUserDadosCacheFactory(module, serializerProvider, contextProvider);
  }

  public static Cache<UserDados> providesUserDadosCache(CacheModule instance,
      UserDadosSerializer serializer, Context context) {
    Cache<UserDados> cache = instance.providesUserDadosCache(serializer, context);
    b.b.a_2.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
