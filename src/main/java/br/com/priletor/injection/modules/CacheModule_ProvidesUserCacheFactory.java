package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.api.user.models.User;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.UserSerializer;

import c.a.a_2;

/**
 * This class combines the module, a UserSerializer provider and a Context provider to build a
 * Cache of User.
 */
public final class CacheModule_ProvidesUserCacheFactory implements a_2 {
  public final CacheModule module;

  public final a_2<UserSerializer> serializerProvider;

  public final a_2<Context> contextProvider;

  public CacheModule_ProvidesUserCacheFactory(CacheModule module,
      a_2<UserSerializer> serializerProvider, a_2<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read on every call, the serializer before the context; no cache instance is
   * stored here.
   */
  @Override
  public Cache<User> get() {
    return providesUserCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesUserCacheFactory create(CacheModule module,
      a_2<UserSerializer> serializerProvider, a_2<Context> contextProvider) {
    return new CacheModule_ProvidesUserCacheFactory(module, serializerProvider, contextProvider);
  }

  /**
   * Callers can use this directly; the module's result passes through b.b.a_2.a before it is
   * returned.
   */
  public static Cache<User> providesUserCache(CacheModule instance, UserSerializer serializer,
      Context context) {
    Cache<User> cache = instance.providesUserCache(serializer, context);
    b.b.a_2.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
