/*
 * Describes how ChatActivity gets its injector. Factory.create turns the activity into an
 * AndroidInjector subcomponent, and that subcomponent's inject fills the activity's members.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.chat.chatmessages.ChatActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesChatActivity {
  /**
   * The parameter must be ChatActivitySubcomponent.Factory, and the method returns it as
   * AndroidInjector.Factory<?>.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);

  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Override
    void inject(ChatActivity instance);

    public interface Factory extends AndroidInjector.Factory<ChatActivity> {
      @Override
      AndroidInjector<ChatActivity> create(ChatActivity instance);
    }
  }
}
