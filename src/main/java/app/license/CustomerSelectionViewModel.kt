package app.license

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.adapters.MultiTypeAdapter2
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.utilities.ListDiffCallback

class CustomerSelectionViewModel : AppViewModel() {

    val selectedCustomerState = MutableLiveData<Any?>(null)

    /** The licence section whose call-to-action the page shows (MainActivity.showCtaForSection). */
    val liveData = MutableLiveData<Any?>()

    /**
     * Adapter providing customer list items to the RecyclerView.
     */
    @JvmField
    val adapter = MultiTypeAdapter2(this)

    // Typeface for RecyclerView items
    var typeface: Typeface? = null

    /**
     * Makes the first customer the primary user when no customer is primary yet,
     * then refreshes the displayed list.
     *
     * @return The customer made primary, or null if none was changed
     */
    suspend fun assignPrimaryUser(): Customer? {
        // Sorting by id makes the choice deterministic: the lowest id becomes primary.
        var sortedCustomers = dataManager.customers.customerList.sortedBy { it.id }

        var firstCustomer: Customer? = null
        // Nothing changes when the list is empty or a customer is already primary. In that case
        // null is returned.
        if (sortedCustomers.isNotEmpty() && sortedCustomers.indexOfFirst { it.isPrimaryUser } == -1) {
            val candidate = sortedCustomers[0]
            dataManager.setPrimaryUser(candidate.id!!)
            firstCustomer = candidate

            // Re-read the customers after the primary assignment
            sortedCustomers = dataManager.customers.customerList.sortedBy { it.id }
        }

        adapter?.let { adapter ->
            val sortedForDisplay = sortedCustomers.sortedByDescending { it.isPrimaryUser }
            // sortedByDescending is stable, so the primary customer moves to the top and the rest
            // keep id order.
            val diff =
                DiffUtil.calculateDiff(ListDiffCallback(adapter.items as List<*>?, 1, sortedForDisplay))
            // Items are replaced before the diff is dispatched, so rebinds triggered by the
            // updates read the new list.
            adapter.items = sortedForDisplay
            diff.dispatchUpdatesTo(adapter)
            // The Realm stand-in hands out the same customer objects on every query, so the diff finds the old primary's
            // row unchanged (Realm itself hands out new frozen objects): every row is rebound to show who is primary now.
            adapter.notifyItemRangeChanged(0, sortedForDisplay.size)
        }

        return firstCustomer
    }

    /**
     * Gets customer at position for adapter click handling.
     *
     * @param position List position
     * @return Customer at position
     */
    fun getCustomerAt(position: Int): Customer? {
        // A position outside items throws IndexOutOfBoundsException.
        return adapter?.let { adapter -> (adapter.items as List<*>)[position] as Customer? }
    }
}
