package app.harvest4

import android.view.View

/**
 * What a harvest history row's binding asks of the history page's view model: whether the row's
 * action button shows, and what a click on it does. HarvestHistoryViewModel answers both.
 */
interface HarvestHistoryViewModel2 {
    fun getRowVisibility(i: Int): Int

    /**
     * The history adapter's name for the same per-row value: not 0 (the action button hidden: the
     * record is sent, or the page is not in swine mode) lets the row show its confirmation number.
     */
    fun recordStatus(position: Int): Int = getRowVisibility(position)

    fun clickListener(): View.OnClickListener
}
