package app.ui.hardcards

import androidx.viewpager2.widget.ViewPager2
import app.hardcards.SolteVanAdapter
import com.talderix.dravivio.models.CodeTableValue

/**
 * Keeps the card page's customer spinner on the customer of the page shown by the harvest-number
 * pager (a page per customer). The hard card pager's pages are one customer's cards, so there the
 * spinner stays as it is.
 */
class PageChangeListener(private val fragment: SolteVanFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (fragment.pager.adapter is SolteVanAdapter) return
        val customerId = fragment.vm.initialValue.getOrNull(position) ?: return
        val spinner = fragment.binding.spinner
        val rows = spinner.adapter ?: return
        val row = (0 until rows.count).indexOfFirst { (rows.getItem(it) as? CodeTableValue)?.valueId?.toIntOrNull() == customerId }
        if (row >= 0 && row != spinner.selectedItemPosition) spinner.setSelection(row)
    }
}
