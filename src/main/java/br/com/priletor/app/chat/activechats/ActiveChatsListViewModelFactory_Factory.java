/*
 * Supplies ActiveChatsListViewModelFactory instances built from a ResourceUtil and a
 * ChatRepository. Both Providers are held and queried only in get(), which delegates to
 * newInstance. Each get() therefore builds a new factory, while whether the helpers inside it are
 * shared depends on the Providers given.
 */
package br.com.priletor.app.chat.activechats;

import br.com.priletor.app.chat.repository.ChatRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class ActiveChatsListViewModelFactory_Factory implements Provider<ActiveChatsListViewModelFactory> {
  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public ActiveChatsListViewModelFactory_Factory(Provider<ResourceUtil> resourceUtilProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.resourceUtilProvider = resourceUtilProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ActiveChatsListViewModelFactory get() {
    // The resource helper is fetched first, then the chat repository, in constructor order.
    return newInstance(resourceUtilProvider.get(), chatRepositoryProvider.get());
  }

  public static ActiveChatsListViewModelFactory_Factory create(
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ActiveChatsListViewModelFactory_Factory(resourceUtilProvider, chatRepositoryProvider);
  }

  /**
   * Builds directly from ready values, with no Provider involved.
   */
  public static ActiveChatsListViewModelFactory newInstance(ResourceUtil resourceUtil,
      ChatRepository chatRepository) {
    return new ActiveChatsListViewModelFactory(resourceUtil, chatRepository);
  }
}
