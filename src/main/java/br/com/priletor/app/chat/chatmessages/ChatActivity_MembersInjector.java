/*
 * Fills a ChatActivity's injectable fields from eight providers that are supplied when the
 * injector is built. Nothing is resolved until injectMembers runs. It then calls get() once on
 * every provider and hands each value to a field setter. The three base-activity fields go through
 * ImpBaseActivity_MembersInjector first, then the five chat fields through this class's own static
 * setters. The static setters can also be called on their own to assign a single field, for
 * example in tests.
 */
package br.com.priletor.app.chat.chatmessages;

import dagger.MembersInjector;

import br.com.priletor.api.matrix.CourseCacheManager;
import br.com.priletor.app.main.home.course.mappers.CourseMapper;
import br.com.priletor.app.main.home.course.repository.CourseRepository;
import br.com.priletor.base.ImpBaseActivity_MembersInjector;
import br.com.priletor.util.ConnectionUtil;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the same injector can be applied to several activities,
 * each getting whatever its providers return at that moment.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ConnectionUtil> connectionUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public final Provider<ChatViewModelFactory> factoryProvider;

  public final Provider<CourseCacheManager> courseCacheManagerProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public final Provider<CourseRepository> courseRepositoryProvider;

  public final Provider<CourseMapper> courseMapperProvider;

  /**
   * Only stores the providers; no dependency is created here, so building the injector is cheap
   * and has no side effects.
   */
  public ChatActivity_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<ChatViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseMapper> courseMapperProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.courseCacheManagerProvider = courseCacheManagerProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseMapperProvider = courseMapperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; callers must keep that order,
   * since several parameters differ only by type.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<ChatViewModelFactory> factoryProvider,
      Provider<CourseCacheManager> courseCacheManagerProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseMapper> courseMapperProvider) {
    return new ChatActivity_MembersInjector(resourceUtilProvider, connectionUtilProvider, stringUtilProvider, factoryProvider, courseCacheManagerProvider, glideImageLoaderProvider, courseRepositoryProvider, courseMapperProvider);
  }

  /**
   * Called on an already constructed activity, so it has to run before the activity reads any of
   * these fields.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    // Base-class fields are set before the subclass's own fields, so any setter logic in the
    // parent sees its dependencies first.
    ImpBaseActivity_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ImpBaseActivity_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    // Each get() call may return a new or a shared object depending on how the provider is scoped;
    // this class does not cache anything.
    injectFactory(instance, factoryProvider.get());
    injectCourseCacheManager(instance, courseCacheManagerProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectCourseMapper(instance, courseMapperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; whatever is passed,
   * including null, is stored unchanged.
   */
  public static void injectFactory(ChatActivity instance, ChatViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectCourseCacheManager(ChatActivity instance,
      CourseCacheManager courseCacheManager) {
    instance.courseCacheManager = courseCacheManager;
  }

  public static void injectGlideImageLoader(ChatActivity instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }

  public static void injectCourseRepository(ChatActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectCourseMapper(ChatActivity instance, CourseMapper courseMapper) {
    instance.courseMapper = courseMapper;
  }
}
