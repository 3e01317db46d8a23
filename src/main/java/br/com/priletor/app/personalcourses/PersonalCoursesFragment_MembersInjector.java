/*
 * Fills the four injectable fields of a PersonalCoursesFragment. The resource and string utilities
 * go to the base fragment through ImpBaseFragment_MembersInjector. The view-model factory and the
 * Glide image loader are written by the two static setters here. All four providers are held from
 * construction and read only when injectMembers runs.
 */
package br.com.priletor.app.personalcourses;

import dagger.MembersInjector;

import br.com.priletor.base.ImpBaseFragment_MembersInjector;
import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;
import br.com.priletor.util.images.GlideImageLoader;

import javax.inject.Provider;

public final class PersonalCoursesFragment_MembersInjector implements MembersInjector<PersonalCoursesFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  /**
   * Supplies the list screen's view-model factory, built by
   * PersonalCoursesViewModelFactory_Factory, which also takes the pedagogical project DAO.
   */
  public final Provider<PersonalCoursesViewModelFactory> factoryProvider;

  public final Provider<GlideImageLoader> glideImageLoaderProvider;

  public PersonalCoursesFragment_MembersInjector(Provider<ResourceUtil> resourceUtilProvider,
      Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.factoryProvider = factoryProvider;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  public static MembersInjector<PersonalCoursesFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider,
      Provider<PersonalCoursesViewModelFactory> factoryProvider,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new PersonalCoursesFragment_MembersInjector(resourceUtilProvider, stringUtilProvider, factoryProvider, glideImageLoaderProvider);
  }

  /**
   * Reads each provider once per call, setting base-fragment fields before the fragment's own.
   * Injecting the same fragment again may assign new objects, depending on provider scoping.
   */
  @Override
  public void injectMembers(PersonalCoursesFragment instance) {
    ImpBaseFragment_MembersInjector.injectResourceUtil(instance, resourceUtilProvider.get());
    ImpBaseFragment_MembersInjector.injectStringUtil(instance, stringUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGlideImageLoader(instance, glideImageLoaderProvider.get());
  }

  public static void injectFactory(PersonalCoursesFragment instance,
      PersonalCoursesViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns the field directly, so glideImageLoader cannot be private in the fragment. A null
   * loader is stored as is.
   */
  public static void injectGlideImageLoader(PersonalCoursesFragment instance,
      GlideImageLoader glideImageLoader) {
    instance.glideImageLoader = glideImageLoader;
  }
}
