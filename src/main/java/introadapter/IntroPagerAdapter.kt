/*
 * Serves the intro pages from the mutable items list: the pager asks for getCount, then getItem
 * hands back the list's own fragment at that position.
 */
package introadapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import introscreen.IdentifyFeatureContinuation

/** The intro pager's pages, in order. */
class IntroPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items: MutableList<IdentifyFeatureContinuation> = ArrayList()

    /**
     * A position outside items throws; IntroFragment.getPageItem checks the range before it calls
     * this.
     */
    override fun getItem(position: Int): IdentifyFeatureContinuation = items[position]

    override fun getCount(): Int = items.size
}
