/*
 * Renders the campaign carousel as a single Epoxy item whose views are a ViewPager and a
 * LinearLayout that serves as its indicator. The holder looks up both views in bindView, and every
 * bind passes them, together with the campaigns, activity and fragment manager, to
 * CampaingPagerManager.setup.
 */
package br.com.priletor.app.main.home.epoxy.epoxymodels

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import br.com.priletor.R
import br.com.priletor.api.matrix.models.Campaing
import br.com.priletor.app.main.home.campaing.CampaingPagerManager

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import kotlinx.android.synthetic.main.fragment_home_epoxy_model_campaings_section.view.*

@EpoxyModelClass(layout = R.layout.fragment_home_epoxy_model_campaings_section)
open class CampaingsSectionEpoxyModel(
    private val campaings: List<Campaing>,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val campaingPagerManager: CampaingPagerManager
) : EpoxyModelWithHolder<CampaingsSectionEpoxyModel.CampaingsSectionEpoxyHolder>() {

    private fun initTabLayout(holder: CampaingsSectionEpoxyHolder) {
        campaingPagerManager.setup(
            activity,
            fragmentManager,
            holder.viewPager,
            holder.linearLayout,
            campaings
        )
    }

    // Setup runs on every bind, including when a recycled view is bound to this model again.
    override fun bind(holder: CampaingsSectionEpoxyHolder) {
        initTabLayout(holder)
    }

    override fun createNewHolder(): CampaingsSectionEpoxyHolder {
        return CampaingsSectionEpoxyHolder()
    }

    // Must name the same layout as the annotation, because the holder looks up views that exist
    // only in that layout.
    override fun getDefaultLayout(): Int {
        return R.layout.fragment_home_epoxy_model_campaings_section
    }

    class CampaingsSectionEpoxyHolder : EpoxyHolder() {
        lateinit var viewPager: ViewPager
        lateinit var linearLayout: LinearLayout

        /**
         * The synthetic accessors find both views in the inflated item. The lateinit fields stay
         * unset until this runs, so bind depends on bindView having run first.
         */
        override fun bindView(itemView: View) {
            viewPager = itemView.customViewPager
            linearLayout = itemView.customViewPagerIndicatorLayout
        }

    }
}
