/*
 * Wires ConfirmEvaluationActivity into Dagger Android injection. The nested Factory is called with
 * the activity first and yields the subcomponent. Then inject is called on that subcomponent to
 * supply the activity's dependencies, so create has to run before inject.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.evaluation.ConfirmEvaluationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindings_ContributesConfirmEvaluationActivity {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmEvaluationActivitySubcomponent.Factory builder);

  public interface ConfirmEvaluationActivitySubcomponent extends AndroidInjector<ConfirmEvaluationActivity> {
    @Override
    void inject(ConfirmEvaluationActivity instance);

    public interface Factory extends AndroidInjector.Factory<ConfirmEvaluationActivity> {
      @Override
      AndroidInjector<ConfirmEvaluationActivity> create(ConfirmEvaluationActivity instance);
    }
  }
}
