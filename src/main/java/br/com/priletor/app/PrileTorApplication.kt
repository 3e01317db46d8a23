/*
 * Builds the Dagger component when the process starts and keeps the dispatching injectors it fills
 * in. dagger-android asks the application for these injectors when it injects activities and
 * support fragments. Injection runs in onCreate, so both fields are set before any component asks
 * for them.
 */
package br.com.priletor.app

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDexApplication

import br.com.priletor.injection.components.DaggerAppComponent
import br.com.priletor.injection.modules.AppModule

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class PrileTorApplication : MultiDexApplication(), HasActivityInjector, HasSupportFragmentInjector {
    private fun initDependencyInjection() {
        val component = DaggerAppComponent
                .builder()
                .appModule(
                        AppModule(this)
                )
                .build()

        // Populates the two @Inject fields below; until this runs, reading either injector throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    private fun initLogger() {}

    override fun onCreate() {
        super.onCreate()
        initDependencyInjection()
        initLogger()
    }


    @Inject
    lateinit var activityAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> = activityAndroidInjector

    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentAndroidInjector
}
