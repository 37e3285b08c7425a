package app.clicks

import android.view.View
import app.ui2.ListViewFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page

/**
 * A page button's click, picked by [kind]. 5: the list page's action button opens the configured
 * page its page names in buttonRedirect (nothing happens when no page has that name).
 */
class ClickHandler(
    val pages: List<Page>?,
    val fragment: ListViewFragment,
    val activity: MainActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val redirect = fragment.page?.buttonRedirect
                pages?.firstOrNull { it.name == redirect }?.let { activity.changePage(it) }
            }
            else -> throw IllegalArgumentException("ClickHandler: no kind $kind")
        }
    }
}
