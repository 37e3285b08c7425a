package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.talderix.dravivio.MainActivity

/**
 * The tab pages of MainActivity: its view is the tab pager, one page per tab item of the
 * configuration; MainActivity.runEnvironmentTransition replaces its items when the environment
 * changes.
 */
class TabsFragment : Fragment() {

    /** The activity the pager is made with, when it is asked for before the fragment is attached. */
    var host: FragmentActivity? = null

    /** The tab pager, made on first use and kept for the fragment's life. */
    val viewPager: TabPager by lazy {
        val activity = host ?: requireActivity()
        TabPager(ViewPager2(activity)).also { tabs ->
            for (tab in (activity as MainActivity).getNavigationConfig().tabItems) {
                tabs.items.add(tab.toString())
            }
            tabs.pager.adapter = TabPagerAdapter(tabs)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = viewPager.pager
        (pager.parent as? ViewGroup)?.removeView(pager)
        return pager
    }
}

/** The tabs fragment this activity shows, else a new one (not shown) with the current tabs. */
fun MainActivity.getTabsFragment(): TabsFragment =
    supportFragmentManager.fragments.filterIsInstance<TabsFragment>().firstOrNull()
        ?: TabsFragment().also { it.host = this }
