/*
 * Declares a Dagger Android subcomponent that injects RecoverPasswordSuccessActivity, and an
 * abstract method that exposes the subcomponent's factory as a general injector factory.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.recoverpasswordsuccess.RecoverPasswordSuccessActivity;

import dagger.android.AndroidInjector;

/**
 * RecoverPasswordSuccessActivity's own binding: contributesRecoverPasswordSuccessActivity binds
 * RecoverLoginHashActivity.
 */
public abstract class ActivityBindings_ProvidesRecoverPasswordSuccessActivity {
  /**
   * The activity-specific factory is returned under a wildcard type, so callers need not know the
   * activity type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverPasswordSuccessActivitySubcomponent.Factory builder);

  public interface RecoverPasswordSuccessActivitySubcomponent extends AndroidInjector<RecoverPasswordSuccessActivity> {
    @Override
    void inject(RecoverPasswordSuccessActivity instance);

    /**
     * create takes the activity instance and returns the injector whose inject fills that
     * activity.
     */
    public interface Factory extends AndroidInjector.Factory<RecoverPasswordSuccessActivity> {
      @Override
      AndroidInjector<RecoverPasswordSuccessActivity> create(RecoverPasswordSuccessActivity instance);
    }
  }
}
