package br.com.priletor.app

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDexApplication

import b.b.b_2
import b.b.c_2
import b.b.d_2
import b.b.e.a_2

import br.com.priletor.injection.components.DaggerAppComponent
import br.com.priletor.injection.modules.AppModule

import javax.inject.Inject

/**
 * Activity and fragment injectors are served from fields that Dagger fills during onCreate.
 */
class PrileTorApplication : MultiDexApplication(), d_2, a_2 {
    private fun initDependencyInjection() {
        val component = DaggerAppComponent
                .builder()
                .appModule(
                        AppModule(this)
                )
                .build()

        // Fills the @Inject fields below. They are lateinit, so reading them before this runs
        // throws.
        component.inject(this)
    }

    private fun initLogger() {}

    override fun onCreate() {
        super.onCreate()
        // Runs first in onCreate so the injector fields are set before any injector getter reads
        // them.
        initDependencyInjection()
        initLogger()
    }


    @Inject
    lateinit var activityAndroidInjector: c_2<Activity>

    override fun activityInjector(): b_2<Activity> = activityAndroidInjector

    @Inject
    lateinit var fragmentAndroidInjector: c_2<Fragment>

    override fun supportFragmentInjector(): b_2<Fragment> = fragmentAndroidInjector
}
