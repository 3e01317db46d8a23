/*
 * Supplies the three onboarding pages to a ViewPager and builds a fresh OnboardingItemFragment
 * from the items list whenever the pager asks for a position. FragmentStatePagerAdapter may
 * destroy off-screen pages and call getItem again for them. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package br.com.priletor.app.onboarding

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.com.priletor.R

class OnboardingPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Each page: drawable resource paired with its message string resource
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val items = mutableListOf<Pair<Int, Int>>()

    init {
        items.add(Pair(R.drawable.onboarding_downloads, R.string.onboarding_message_1))
        items.add(Pair(R.drawable.onboarding_favoritos, R.string.onboarding_message_2))
        items.add(Pair(R.drawable.onboarding_streaming, R.string.onboarding_message_3))
    }

    override fun getCount() : Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // position must lie in 0 until getCount(), which is 0 to 2 for the three entries added in
        // init.
        val (drawableRes, stringRes) = items[position]
        return OnboardingItemFragment.newInstance(drawableRes, stringRes)
    }
}
