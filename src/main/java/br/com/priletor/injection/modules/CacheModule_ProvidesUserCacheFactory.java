/*
 * Produces a Cache of User. get() draws a UserSerializer and a Context from the injected
 * providers, in that order, and forwards them with the CacheModule to the static
 * providesUserCache. That static method performs the module call and the null check.
 */
package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.api.user.models.User;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.UserSerializer;

import javax.inject.Provider;

public final class CacheModule_ProvidesUserCacheFactory implements Provider {
  public final CacheModule module;

  /**
   * Holds the serializer source, which is asked once per get(), before the context provider.
   */
  public final Provider<UserSerializer> serializerProvider;

  public final Provider<Context> contextProvider;

  public CacheModule_ProvidesUserCacheFactory(CacheModule module,
      Provider<UserSerializer> serializerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache<User> get() {
    // Each invocation fetches new values from both providers and calls the module again, so
    // repeated calls reach the module repeatedly.
    return providesUserCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesUserCacheFactory create(CacheModule module,
      Provider<UserSerializer> serializerProvider, Provider<Context> contextProvider) {
    return new CacheModule_ProvidesUserCacheFactory(module, serializerProvider, contextProvider);
  }

  /**
   * Callers can use this directly; the module's result passes through dagger.internal.Preconditions.checkNotNull before it is
   * returned.
   */
  public static Cache<User> providesUserCache(CacheModule instance, UserSerializer serializer,
      Context context) {
    Cache<User> cache = instance.providesUserCache(serializer, context);
    // Throws NullPointerException with this message when the module yields null.
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
