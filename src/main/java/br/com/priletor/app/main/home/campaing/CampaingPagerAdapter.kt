/*
 * Turns a list of campaigns into swipeable pages, each one a CampaingItemFragment. Only the
 * current page is resumed.
 */
package br.com.priletor.app.main.home.campaing

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.com.priletor.api.matrix.models.Campaing

internal class CampaingPagerAdapter(fragmentManager: FragmentManager, campaings: List<Campaing>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val items: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Copies each campaign's image URL and link once, replacing nulls with "". An empty link later
     * means that page is not clickable.
     */
    init {
        campaings.forEach {
            items.add(Pair<String, String>(it.imageUrl ?: "", it.url ?: ""))
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns a new fragment for each call, built from the copied pair at that position.
     */
    override fun getItem(position: Int): Fragment {
        return CampaingItemFragment.newInstance(
            items[position].first,
            items[position].second
        )
    }
}
