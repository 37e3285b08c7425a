package app.harvest4

import android.view.View

/**
 * What a harvest history row's binding asks of the history page's view model: whether the row's
 * action button shows, and what a click on it does. HarvestHistoryViewModel answers both.
 */
interface HarvestHistoryViewModel2 {
    fun getRowVisibility(i: Int): Int

    fun clickListener(): View.OnClickListener
}
