/*
 * Assigns a ResourceUtil to the resourceUtil field of a LoadingDialog that already exists. The
 * value comes from the stored Provider, or a caller that already holds one can pass it to the
 * static method directly.
 */
package br.com.priletor.util.dialogs;

import br.com.priletor.util.ResourceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingDialog_MembersInjector implements MembersInjector<LoadingDialog> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public LoadingDialog_MembersInjector(Provider<ResourceUtil> resourceUtilProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
  }

  public static MembersInjector<LoadingDialog> create(Provider<ResourceUtil> resourceUtilProvider) {
    return new LoadingDialog_MembersInjector(resourceUtilProvider);
  }

  @Override
  public void injectMembers(LoadingDialog instance) {
    // Each injection calls get() again, so the dialog receives whatever the provider returns at
    // that moment.
    injectResourceUtil(instance, resourceUtilProvider.get());
  }

  public static void injectResourceUtil(
      LoadingDialog instance, ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
