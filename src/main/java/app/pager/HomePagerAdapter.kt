package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config

/**
 * The home view pager's adapter: one page per configured tab item (position = index in
 * config.tabItems), each shown as the fragment MainActivity builds for the page the tab names.
 * It sets itself on [viewPager].
 */
class HomePagerAdapter(
    val viewPager: ViewPager2,
    private val fragment: Fragment,
    private val config: Config?
) : FragmentStateAdapter(fragment) {

    init {
        viewPager.adapter = this
    }

    override fun getItemCount(): Int = config?.tabItems?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val tabPage = config!!.tabItems[position].page
        val page = config.pages.first { it.name == tabPage }
        return (fragment.requireActivity() as MainActivity).pageFragment(page)
    }
}
