package br.com.priletor.injection.modules;

import android.content.Context;

import br.com.priletor.app.main.home.course.models.Course;
import br.com.priletor.util.cache.Cache;
import br.com.priletor.util.serializers.CourseListSerializer;

import c.a.a_2;

import java.util.List;

/**
 * This class builds a Cache of Course lists from the module, a CourseListSerializer and a Context.
 */
public final class CacheModule_ProvidesCourseListCacheFactory implements a_2 {
  public final CacheModule module;

  public final a_2<CourseListSerializer> serializerProvider;

  public final a_2<Context> contextProvider;

  public CacheModule_ProvidesCourseListCacheFactory(CacheModule module,
      a_2<CourseListSerializer> serializerProvider, a_2<Context> contextProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() resolves the serializer and then the context again before calling the module.
   */
  @Override
  public Cache<List<Course>> get() {
    return providesCourseListCache(module, serializerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvidesCourseListCacheFactory create(CacheModule module,
      a_2<CourseListSerializer> serializerProvider, a_2<Context> contextProvider) {
    return new CacheModule_ProvidesCourseListCacheFactory(module, serializerProvider, contextProvider);
  }

  public static Cache<List<Course>> providesCourseListCache(CacheModule instance,
      CourseListSerializer serializer, Context context) {
    Cache<List<Course>> cache = instance.providesCourseListCache(serializer, context);
    b.b.a_2.a(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
