/*
 * Shows a list of campaigns as a pager section in an Epoxy list. The holder looks up the pager and
 * its indicator row from the inflated layout. Each bind then hands those views, the campaigns, the
 * activity and the fragment manager to the shared CampaingPagerManager. The holder's views must be
 * looked up before bind runs, since bind reads them.
 */
package br.com.priletor.app.main.home.campaing

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import br.com.priletor.R
import br.com.priletor.api.matrix.models.Campaing
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.fragment_home_epoxy_model_campaings_section)
open class HomeCampaingsSectionEpoxyModel(
    private val campaings:List<Campaing>,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val campaingPagerManager: CampaingPagerManager
) : EpoxyModelWithHolder<HomeCampaingsSectionEpoxyModel.HomeCampaingsSectionEpoxyHolder>() {

    private fun initCampaingPageManager(holder: HomeCampaingsSectionEpoxyHolder){
        campaingPagerManager.setup(activity, fragmentManager, holder.viewPager, holder.indicatorLayout, campaings)
    }

    /**
     * Calls setup on every bind, not only the first, passing this model's campaigns together with
     * the holder's current views.
     */
    override fun bind(holder: HomeCampaingsSectionEpoxyHolder) {
        initCampaingPageManager(holder)
    }

    override fun createNewHolder() = HomeCampaingsSectionEpoxyHolder()

    override fun getDefaultLayout() = R.layout.fragment_home_epoxy_model_campaings_section

    class HomeCampaingsSectionEpoxyHolder : EpoxyHolder() {
        lateinit var viewPager: ViewPager
        lateinit var indicatorLayout: LinearLayout

        override fun bindView(itemView: View) {
            viewPager = itemView.findViewById(R.id.customViewPager)
            indicatorLayout = itemView.findViewById(R.id.customViewPagerIndicatorLayout)
        }
    }
}
