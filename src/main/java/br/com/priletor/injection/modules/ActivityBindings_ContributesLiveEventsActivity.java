/*
 * Gives LiveEventsActivity its Dagger Android injector. First the nested Factory is handed the
 * activity to build a subcomponent. Then that subcomponent's inject is called to fill the
 * activity's dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.liveevents.LiveEventsActivity;

import dagger.android.AndroidInjector;

/**
 * Factory.create is declared to return AndroidInjector; the component's factory narrows it to LiveEventsActivitySubcomponent.
 */
public abstract class ActivityBindings_ContributesLiveEventsActivity {
  /**
   * Widens the typed LiveEvents factory to AndroidInjector.Factory<?>; the argument's type still
   * fixes which subcomponent it builds.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveEventsActivitySubcomponent.Factory builder);

  public interface LiveEventsActivitySubcomponent extends AndroidInjector<LiveEventsActivity> {
    @Override
    void inject(LiveEventsActivity instance);

    public interface Factory extends AndroidInjector.Factory<LiveEventsActivity> {
      @Override
      AndroidInjector<LiveEventsActivity> create(LiveEventsActivity instance);
    }
  }
}
