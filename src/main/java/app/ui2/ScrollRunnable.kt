package app.ui2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.search.SearchResult
import app.ui.adapters.BitmapViewHolder

class ScrollRunnable(
    private val pager: ViewPager2,
    private val result: SearchResult,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Refresh the data of the current holder
                val holder = (pager.getChildAt(0) as RecyclerView)
                    .findViewHolderForAdapterPosition(pager.currentItem) as? BitmapViewHolder

                // The outgoing page is redrawn with null data.
                holder?.displayImage(pager.currentItem, null)

                // Scrolls to the desired page
                pager.currentItem = result.pageIndex

                // Refreshes the holder of the new page a second later
                pager.postDelayed(ScrollRunnable(pager, result, 2), 1000)
            }
            else -> {
                val holder = (pager.getChildAt(0) as RecyclerView)
                    .findViewHolderForAdapterPosition(result.pageIndex) as? BitmapViewHolder

                holder?.displayImage(result.pageIndex, result.data)
            }
        }
    }

}
