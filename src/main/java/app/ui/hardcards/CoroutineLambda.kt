package app.ui.hardcards

import android.view.View
import android.widget.AdapterView
import app.hardcards.SolteVanAdapter
import app.ui.adapters.CodeTableSpinnerAdapter
import com.talderix.dravivio.models.CodeTableValue

/**
 * The card page's customer spinner. On the hard card pager, picking a customer shows that
 * customer's hard cards; on the harvest-number pager (a page per customer), it turns to the
 * customer's page. A row without a numeric id, or a customer without cards, changes nothing.
 */
class CoroutineLambda(
    private val spinnerAdapter: CodeTableSpinnerAdapter,
    private val fragment: SolteVanFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val customerId = (spinnerAdapter.getItem(position) as? CodeTableValue)?.valueId?.toIntOrNull() ?: return
        val vm = fragment.vm
        val pager = fragment.pager
        if (pager.adapter is SolteVanAdapter) {
            val cardCustomer = vm.customers.value?.firstOrNull { it.customerId == customerId } ?: return
            vm.selectedCustomer = cardCustomer
            // Emptied first, so the cards observer inserts the new customer's cards into an empty pager.
            vm.cards.value = listOf()
            pager.adapter?.notifyDataSetChanged()
            vm.cards.value = cardCustomer.allHardCards
        } else {
            val page = vm.initialValue.indexOf(customerId)
            if (page >= 0) pager.currentItem = page
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
