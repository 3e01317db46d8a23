/*
 * Builds a ChatRepository on demand from a UserApi, a CoroutineContextProvider and two mappers,
 * one for chat messages and one for active chats, by passing them to
 * RepositoryModule.providesChatRepository. The constructor and create only record the module and
 * the four providers. Each get() call pulls fresh values from every provider, calls the module,
 * and passes the result through a null check before returning it.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.api.user.api.UserApi;
import br.com.priletor.api.user.mappers.ActiveChatDomainMapper;
import br.com.priletor.api.user.mappers.ChatMessageDomainMapper;
import br.com.priletor.app.chat.repository.ChatRepository;
import br.com.priletor.util.CoroutineContextProvider;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepositoryFactory implements Provider<ChatRepository> {
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The two mapper providers must keep this order everywhere: message mapper first, active chat
   * mapper second. This matches the parameter order of the static proxy and of the module method.
   */
  public final Provider<ChatMessageDomainMapper> chatMessageDomainMapperProvider;

  public final Provider<ActiveChatDomainMapper> activeChatDomainMapperProvider;

  public RepositoryModule_ProvidesChatRepositoryFactory(RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ChatMessageDomainMapper> chatMessageDomainMapperProvider,
      Provider<ActiveChatDomainMapper> activeChatDomainMapperProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.chatMessageDomainMapperProvider = chatMessageDomainMapperProvider;
    this.activeChatDomainMapperProvider = activeChatDomainMapperProvider;
  }

  @Override
  public ChatRepository get() {
    // Arguments are evaluated left to right, so a failure in one provider skips the providers
    // after it and the module call. The module runs once per get(), with no caching here.
    return
        providesChatRepository(
            module,
            userApiProvider.get(),
            coroutineContextProvider.get(),
            chatMessageDomainMapperProvider.get(),
            activeChatDomainMapperProvider.get());
  }

  public static RepositoryModule_ProvidesChatRepositoryFactory create(
      RepositoryModule module,
      Provider<UserApi> userApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ChatMessageDomainMapper> chatMessageDomainMapperProvider,
      Provider<ActiveChatDomainMapper> activeChatDomainMapperProvider) {
    // Same positional contract as the constructor; none of the providers is called here.
    return new RepositoryModule_ProvidesChatRepositoryFactory(
        module,
        userApiProvider,
        coroutineContextProvider,
        chatMessageDomainMapperProvider,
        activeChatDomainMapperProvider);
  }

  /** Proxies {@link RepositoryModule#providesChatRepository} and rejects a null result. */
  public static ChatRepository providesChatRepository(RepositoryModule instance,
       UserApi userApi, CoroutineContextProvider coroutineContextProvider, ChatMessageDomainMapper chatMessageDomainMapper, ActiveChatDomainMapper activeChatDomainMapper) {
    ChatRepository repository = instance.providesChatRepository(userApi, coroutineContextProvider, chatMessageDomainMapper, activeChatDomainMapper);
    // Turns a null repository from the module into a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
