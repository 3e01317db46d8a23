/*
 * Declares injection entry points that take either a generic Application or the concrete
 * PrileTorApplication.
 */
package br.com.priletor.injection.components

import android.app.Application

import br.com.priletor.app.PrileTorApplication

import dagger.android.AndroidInjector

interface AppComponent: AndroidInjector<Application> {
    override fun inject(application: Application)

    fun inject(application: PrileTorApplication)
}
