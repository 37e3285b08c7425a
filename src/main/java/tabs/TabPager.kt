package tabs

import androidx.viewpager2.widget.ViewPager2

/**
 * The pages of the tabs: the [pager] and the names of the configured pages it shows, one per tab
 * item (in tab order).
 */
class TabPager(val pager: ViewPager2) {
    val items: MutableList<String> = ArrayList()
}
