package br.com.priletor.injection.modules;

import b.b.b_2;

/**
 * inject and create accept any Object, so nothing at this level checks the type.
 */
public abstract class ActivityBindings_ContributesConsultingDetailsActivity {
  public abstract b_2.a_2<?> bindAndroidInjectorFactory(ConsultingDetailsActivitySubcomponent.Factory builder);

  public interface ConsultingDetailsActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
