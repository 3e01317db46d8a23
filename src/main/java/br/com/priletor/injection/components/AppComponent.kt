package br.com.priletor.injection.components

import android.app.Application

import b.b.b_2

/**
 * Binds the generic injection type to Application.
 */
interface AppComponent: b_2<Application> {
    override fun inject(application: Application)
}
