/*
 * Dagger module built around one Application instance, providing the application itself, the same
 * object typed as Context, its resources, its default shared preferences and a fixed coroutine
 * context provider.
 */
package br.com.priletor.injection.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.preference.PreferenceManager

import br.com.priletor.util.CoroutineContextProvider

import dagger.Module
import dagger.Provides

/**
 * Holds the application and provides it, its context, resources and default preferences, and the
 * coroutine contexts.
 */
@Module
class AppModule(private val application: Application) {

    @Provides
    fun providesApplication(): Application = application

    @Provides
    fun providesContext(): Context = application

    @Provides
    fun providesResources(): Resources = application.resources

    /**
     * Without a scope annotation here, Dagger calls this on each request, reading the
     * application's default preference file.
     */
    @Provides
    fun providesSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    fun providesCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.Impl
}
