/*
 * Creates a Cache of Course lists. get() fetches a CourseListSerializer and then a Context from
 * its stored providers and passes them to the static providesCourseListCache. That method asks the
 * CacheModule for the cache and rejects null. create merely calls the constructor with the same
 * arguments.
 */
package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.CourseListSerializer;

import javax.inject.Provider;

import java.util.List;

public final class CacheModule_ProvidesCourseListCacheFactory implements Provider {
  public final CacheModule module;

  public final Provider<CourseListSerializer> serializerProvider;

  /**
   * Read fresh on each get(), after the serializer provider.
   */
  public final Provider<Context> contextProvider;

  public CacheModule_ProvidesCourseListCacheFactory(CacheModule module,
      Provider<CourseListSerializer> serializerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache<List<Course>> get() {
    // Every call asks both providers again and builds the cache anew through the module; this
    // class holds no cached Cache instance.
    return providesCourseListCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesCourseListCacheFactory create(CacheModule module,
      Provider<CourseListSerializer> serializerProvider, Provider<Context> contextProvider) {
    return new CacheModule_ProvidesCourseListCacheFactory(module, serializerProvider, contextProvider);
  }

  public static Cache<List<Course>> providesCourseListCache(CacheModule instance,
      CourseListSerializer serializer, Context context) {
    Cache<List<Course>> cache = instance.providesCourseListCache(serializer, context);
    // Stops a null cache by throwing NullPointerException with this message; otherwise the same
    // object is returned.
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
