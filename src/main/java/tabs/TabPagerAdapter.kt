package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page

/**
 * Shows the items of [tabPager] as its pages: each item names a configured page, shown as the
 * fragment MainActivity builds for that page (a name the configuration lacks gives a page of that
 * name without a class).
 */
class TabPagerAdapter(private val tabPager: TabPager) :
    FragmentStateAdapter(tabPager.pager.context as FragmentActivity) {

    override fun getItemCount(): Int = tabPager.items.size

    override fun createFragment(position: Int): Fragment {
        val activity = tabPager.pager.context as MainActivity
        val name = tabPager.items[position]
        val page = activity.getNavigationConfig().pages.firstOrNull { it.name == name } ?: Page(name, name)
        return activity.pageFragment(page)
    }
}
