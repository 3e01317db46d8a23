/*
 * Builds ChatViewModelFactory objects from three providers: user session, resource helper and chat
 * repository. get() resolves all three and passes them to newInstance, which calls the
 * constructor. Every get() call builds a new factory because nothing is cached here. newInstance
 * can also be used directly when the three values are already at hand.
 */
package br.com.priletor.app.chat.chatmessages;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.app.chat.repository.ChatRepository;
import br.com.priletor.util.ResourceUtil;

import javax.inject.Provider;

public final class ChatViewModelFactory_Factory implements Provider<ChatViewModelFactory> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<ResourceUtil> resourceUtilProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public ChatViewModelFactory_Factory(Provider<UserSession> userSessionProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Argument order must match the ChatViewModelFactory constructor: session, resource helper,
    // repository.
    return newInstance(userSessionProvider.get(), resourceUtilProvider.get(), chatRepositoryProvider.get());
  }

  public static ChatViewModelFactory_Factory create(Provider<UserSession> userSessionProvider,
      Provider<ResourceUtil> resourceUtilProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatViewModelFactory_Factory(userSessionProvider, resourceUtilProvider, chatRepositoryProvider);
  }

  /**
   * Performs no resolution or checks; it forwards the given objects, null included, to the
   * constructor.
   */
  public static ChatViewModelFactory newInstance(UserSession userSession,
      ResourceUtil resourceUtil, ChatRepository chatRepository) {
    return new ChatViewModelFactory(userSession, resourceUtil, chatRepository);
  }
}
