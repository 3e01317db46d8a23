/*
 * Declares the injector for EvaluateActivity. The Factory receives the activity and returns an
 * AndroidInjector subcomponent, whose inject method then provides that activity's dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.evaluation.EvaluateActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesEvaluateActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EvaluateActivitySubcomponent.Factory builder);

  public interface EvaluateActivitySubcomponent extends AndroidInjector<EvaluateActivity> {
    @Override
    void inject(EvaluateActivity instance);

    public interface Factory extends AndroidInjector.Factory<EvaluateActivity> {
      @Override
      AndroidInjector<EvaluateActivity> create(EvaluateActivity instance);
    }
  }
}
