/*
 * Defines the injector pieces for ConsultingDetailsActivity. A Factory creates the per-activity
 * subcomponent from the instance, and the subcomponent's inject delivers the activity's
 * dependencies.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.consulting.ConsultingDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * inject and create take a ConsultingDetailsActivity, so the type is checked at this level.
 */
public abstract class ActivityBindings_ContributesConsultingDetailsActivity {
  /**
   * Takes ConsultingDetailsActivitySubcomponent.Factory and returns it widened to a wildcard
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsultingDetailsActivitySubcomponent.Factory builder);

  public interface ConsultingDetailsActivitySubcomponent extends AndroidInjector<ConsultingDetailsActivity> {
    @Override
    void inject(ConsultingDetailsActivity instance);

    public interface Factory extends AndroidInjector.Factory<ConsultingDetailsActivity> {
      @Override
      AndroidInjector<ConsultingDetailsActivity> create(ConsultingDetailsActivity instance);
    }
  }
}
