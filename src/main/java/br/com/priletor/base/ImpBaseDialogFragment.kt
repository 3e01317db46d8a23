/*
 * Base dialog fragment that requests Dagger member injection in onCreate, after the super call,
 * before subclass code continues.
 */
package br.com.priletor.base

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

abstract class ImpBaseDialogFragment : DialogFragment()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

}
