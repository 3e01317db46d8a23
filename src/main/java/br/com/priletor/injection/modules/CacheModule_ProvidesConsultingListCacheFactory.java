/*
 * Builds a Cache of Consulting lists. get() pulls a ConsultingListSerializer and a Context from
 * the two injected providers. The static providesConsultingListCache then passes them to the
 * CacheModule and refuses a null cache. The constructor and create only store the module and the
 * providers.
 */
package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.app.main.home.consulting.models.Consulting;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.ConsultingListSerializer;

import javax.inject.Provider;

import java.util.List;

public final class CacheModule_ProvidesConsultingListCacheFactory implements Provider {
  public final CacheModule module;

  /**
   * Queried on every get(), so a serializer is obtained per call unless that provider reuses one
   * itself.
   */
  public final Provider<ConsultingListSerializer> serializerProvider;

  public final Provider<Context> contextProvider;

  public CacheModule_ProvidesConsultingListCacheFactory(CacheModule module,
      Provider<ConsultingListSerializer> serializerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache<List<Consulting>> get() {
    // Both providers are asked again on every call, serializer first and then context, following
    // Java's left-to-right argument evaluation; nothing here caches the resulting Cache.
    return providesConsultingListCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesConsultingListCacheFactory create(CacheModule module,
      Provider<ConsultingListSerializer> serializerProvider, Provider<Context> contextProvider) {
    return new CacheModule_ProvidesConsultingListCacheFactory(module, serializerProvider, contextProvider);
  }

  public static Cache<List<Consulting>> providesConsultingListCache(CacheModule instance,
      ConsultingListSerializer serializer, Context context) {
    Cache<List<Consulting>> cache = instance.providesConsultingListCache(serializer, context);
    // A null cache from the module throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
