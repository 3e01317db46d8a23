/*
 * Implements Dagger's MembersInjector to populate the resourceUtil and stringUtil fields of
 * ImpBaseFragment. Unlike the activity base, it has no connectionUtil field. injectMembers draws
 * one value from each of the two stored providers. The static injectResourceUtil and
 * injectStringUtil methods assign a single field from a value the caller supplies.
 */
package br.com.priletor.base;

import dagger.MembersInjector;

import br.com.priletor.util.ResourceUtil;
import br.com.priletor.util.StringUtil;

import javax.inject.Provider;

public final class ImpBaseFragment_MembersInjector implements MembersInjector<ImpBaseFragment> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<StringUtil> stringUtilProvider;

  public ImpBaseFragment_MembersInjector(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  public static MembersInjector<ImpBaseFragment> create(
      Provider<ResourceUtil> resourceUtilProvider, Provider<StringUtil> stringUtilProvider) {
    return new ImpBaseFragment_MembersInjector(resourceUtilProvider, stringUtilProvider);
  }

  /**
   * resourceUtil is set first; if resourceUtilProvider.get() throws, neither field changes, and if
   * stringUtilProvider.get() throws, only resourceUtil is updated.
   */
  @Override
  public void injectMembers(ImpBaseFragment instance) {
    instance.resourceUtil = resourceUtilProvider.get();
    instance.stringUtil = stringUtilProvider.get();
  }

  /**
   * Stores the argument as given, without consulting any provider, so a null argument leaves the
   * field null.
   */
  public static void injectResourceUtil(
      ImpBaseFragment instance, ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectStringUtil(
      ImpBaseFragment instance, StringUtil stringUtil) {
    instance.stringUtil = stringUtil;
  }
}
