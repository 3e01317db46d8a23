/*
 * Lists the activities that can receive Dagger field injection. For each abstract method, Dagger
 * generates a subcomponent and injector factory keyed by the method's return type. Once this
 * module is installed in a component, an activity calling AndroidInjection.inject finds its
 * injector through that key, so an activity bound nowhere fails at that call. The methods are
 * never called, because only their return types matter. Each type may appear only once, or the
 * build reports a duplicate binding.
 */
package br.com.priletor.injection.modules

import br.com.priletor.app.authentication.LoginActivity
import br.com.priletor.app.chat.chatmessages.ChatActivity
import br.com.priletor.app.consulting.ConsultingDetailsActivity
import br.com.priletor.app.course.SubjectDetailActivity
import br.com.priletor.app.evaluation.ConfirmEvaluationActivity
import br.com.priletor.app.evaluation.EvaluateActivity
import br.com.priletor.app.liveevents.LiveEventsActivity
import br.com.priletor.app.lojaimp.LojaImpActivity
import br.com.priletor.app.main.MainActivity
import br.com.priletor.app.onboarding.OnboardingActivity
import br.com.priletor.app.personalcourses.PersonalCourseDetailsActivity
import br.com.priletor.app.recoverloginhash.RecoverLoginHashActivity
import br.com.priletor.app.recoverpassword.ChangePasswordActivity
import br.com.priletor.app.recoverpassword.RecoverPasswordActivity
import br.com.priletor.app.recoverpassword.SenhaTempActivity
import br.com.priletor.app.recoverpasswordsuccess.RecoverPasswordSuccessActivity
import br.com.priletor.app.sambatest.SambaTestActivity
import br.com.priletor.app.search.SearchActivity
import br.com.priletor.app.settings.meusdados.MeusDadosActivity
import br.com.priletor.app.splash.SplashActivity
import br.com.priletor.app.termsofuse.TermsOfUseActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindings {

    /**
     * No modules are listed, so each generated subcomponent can inject only bindings that its
     * parent component already provides.
     */
    @ContributesAndroidInjector
    abstract fun contributesSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributesLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributesOnboardingActivity(): OnboardingActivity

    @ContributesAndroidInjector
    abstract fun contributesRecoverPasswordActivity(): RecoverPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributesMainActivity(): MainActivity

    /**
     * Binds SubjectDetailActivity; the method name plays no part in which type is injected.
     */
    @ContributesAndroidInjector
    abstract fun contributesCourseDetailsActivity(): SubjectDetailActivity

    @ContributesAndroidInjector
    abstract fun contributesPersonalCourseDetailsActivity(): PersonalCourseDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesTermsOfUseActivity(): TermsOfUseActivity

    @ContributesAndroidInjector
    abstract fun contributesSambaTestActivity(): SambaTestActivity

    /**
     * The provides prefix is only a name; the annotation alone creates the binding.
     */
    @ContributesAndroidInjector
    abstract fun providesMeusDadosActivity(): MeusDadosActivity

    @ContributesAndroidInjector
    abstract fun providesLojaImpActivity(): LojaImpActivity

    @ContributesAndroidInjector
    abstract fun contributesLiveEventsActivity(): LiveEventsActivity

    /**
     * Binds RecoverLoginHashActivity, and the next method binds RecoverPasswordSuccessActivity;
     * injectors follow return types, not these names.
     */
    @ContributesAndroidInjector
    abstract fun contributesRecoverPasswordSuccessActivity(): RecoverLoginHashActivity

    @ContributesAndroidInjector
    abstract fun providesRecoverPasswordSuccessActivity(): RecoverPasswordSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributesSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun contributesChatActivity(): ChatActivity

    @ContributesAndroidInjector
    abstract fun contributesChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun contributesEvaluateActivity(): EvaluateActivity

    @ContributesAndroidInjector
    abstract fun contributesConfirmEvaluationActivity(): ConfirmEvaluationActivity

    @ContributesAndroidInjector
    abstract fun contributesSenhaTempActivity(): SenhaTempActivity

    /**
     * Any new activity that injects fields needs an entry like this one.
     */
    @ContributesAndroidInjector
    abstract fun contributesConsultingDetailsActivity(): ConsultingDetailsActivity
}
