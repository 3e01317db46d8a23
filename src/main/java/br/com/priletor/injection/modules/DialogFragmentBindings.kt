/*
 * Registers LoadingDialog with Dagger so that it can receive injected fields when it requests
 * injection.
 */
package br.com.priletor.injection.modules

import br.com.priletor.util.dialogs.LoadingDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DialogFragmentBindings {

    @ContributesAndroidInjector
    abstract fun providesLoadingDialog(): LoadingDialog

}
