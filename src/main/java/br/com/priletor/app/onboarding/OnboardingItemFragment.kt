/*
 * Displays one onboarding page made of an image and a text, each given as a resource id.
 * newInstance stores both ids in the arguments bundle, onCreate copies them into the nullable
 * fields, and onViewCreated applies them to the inflated views. Because the ids live in the
 * arguments, a fragment recreated by the framework after a configuration change or state restore
 * shows the same page.
 */
package br.com.priletor.app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import br.com.priletor.R
import br.com.priletor.base.ImpBaseFragment

class OnboardingItemFragment: ImpBaseFragment() {

    companion object {
        const val DRAWABLE_RES_PARAM = "drawable_res"
        const val STRING_RES_PARAM = "string_res"

        fun newInstance(@DrawableRes drawableRes: Int, @StringRes stringRes: Int) =
            OnboardingItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(DRAWABLE_RES_PARAM, drawableRes)
                    putInt(STRING_RES_PARAM, stringRes)
                }
            }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var drawableRes: Int? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var stringRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields stay null only when there is no arguments bundle at all. If the bundle lacks
        // a key, getInt returns 0, not null.
        arguments?.let {
            drawableRes = it.getInt(DRAWABLE_RES_PARAM)
            stringRes = it.getInt(STRING_RES_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_onboarding_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewComponents()
    }

    /**
     * A null field is skipped, so the layout's default image or text stays in place.
     */
    private fun initViewComponents() {
        drawableRes?.let {
            requireView().findViewById<ImageView>(R.id.onboardingItemImageView).setImageResource(it)
        }
        stringRes?.let {
            requireView().findViewById<TextView>(R.id.onboardingItemText).text = getText(it)
        }
    }
}
