/*
 * Handles spinner selections for four screens: harvest tag lookup, the customer page, reservations
 * and customer lookup. The three adapter-backed branches store the position on the
 * CodeTableSpinnerAdapter and push the resulting value id into the host. The reservations branch
 * instead maps the position into a CustomerList and loads reservations for an encrypted id.
 * onNothingSelected routes to empty methods, so clearing a selection leaves every host unchanged.
 */
package app.harvest3

import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.customer.CustomerFragment
import app.fragments.ReservationsFragment
import app.ui.adapters.CodeTableSpinnerAdapter
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CustomerList
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.views.CustomerLookupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Several screens share this listener. caseIndex picks the branch, and so fixes what spinner and
 * host must be. A mismatched pair throws ClassCastException at the cast.
 */
class SpinnerSelectionListener(
    val caseIndex: Int,
    val spinner: Any,
    val host: Any,
) : AdapterView.OnItemSelectedListener {

    // The customer page's form: its spinner picks the customer shown (branch 1)
    constructor(spinner: Any, host: CustomerFragment) : this(1, spinner, host)

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (caseIndex) {
            0 -> {
                val s = spinner as CodeTableSpinnerAdapter
                s.selectedIndex = position
                val host = host as HarvestTagLookupFragment
                // selectedValueId is a string here, and a non-numeric value throws
                // NumberFormatException. Branch 1 uses toIntOrNull and simply skips such a value.
                host.selectedCustomerId = s.selectedValueId.toInt()
            }
            1 -> {
                val s = spinner as CodeTableSpinnerAdapter
                s.selectedIndex = position
                val customerFragment = host as CustomerFragment

                // The view model receives the id even when it is not numeric. Only the button and
                // dashboard steps below need a numeric id.
                customerFragment.viewModel.selectedCustomerId.setValue(s.selectedValueId)

                val customerId = s.selectedValueId.toIntOrNull()
                if (customerId != null) {
                    customerFragment.selectedIndex = position
                    // With 5 customers, position 0 shows only Next, position 4 shows only Previous
                    // and position 2 shows both. With 1 customer both buttons hide, because the
                    // size check comes before the position checks.
                    val size = customerFragment.individualCount
                    // Hide the previous/next buttons at the ends of the list
                    if (size == 1) {
                        customerFragment.binding.btnPrevious.visibility = View.GONE
                        customerFragment.binding.btnNext.visibility = View.GONE
                    } else if (position == 0) {
                        customerFragment.binding.btnNext.visibility = View.VISIBLE
                        customerFragment.binding.btnPrevious.visibility = View.GONE
                    } else if (position + 1 == size) {
                        customerFragment.binding.btnPrevious.visibility = View.VISIBLE
                        customerFragment.binding.btnNext.visibility = View.GONE
                    } else {
                        customerFragment.binding.btnPrevious.visibility = View.VISIBLE
                        customerFragment.binding.btnNext.visibility = View.VISIBLE
                    }

                    // Launched on the main dispatcher, so onItemSelected returns before the
                    // dashboard load finishes.
                    CoroutineScope(Dispatchers.Main).launch {
                        customerFragment.loadCustomerDashboard(customerId)
                    }
                }
            }
            2 -> {
                val host = host as ReservationsFragment
                val customers = spinner as CustomerList
                try {
                    // An empty list leaves encryptedCustomerId and the reservations as they were.
                    if(!customers.customerList.isEmpty()){
                        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                            Log.d(
                                "TAG",
                                "onCreateReservationsurls: " + customers.customerList[0].id
                            )
                        }
                        // The position indexes the list sorted by numeric id, so the spinner must
                        // show customers in that same ascending order. Ids "12", "3" and "07" sort
                        // to 3, 7, 12, so position 1 gives 7, and the round trip through toInt
                        // turns "07" into "7" before encryption. A null or non-numeric id, or an
                        // out-of-range position, throws; the catch below drops the exception and
                        // the previous id stays.
                        host.encryptedCustomerId =
                            host.encryptionService().encryptCid(
                                customers.customerList.sortedBy {it.id!!.toInt()}[position].id!!.toInt().toString()
                            ).toString()
                        host.loadReservations(host.encryptedCustomerId)
                    }

                } catch (ignored: Exception) {
                }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 ends here.
                val s = spinner as CodeTableSpinnerAdapter
                s.selectedIndex = position
                val host = host as CustomerLookupView
                host.selectedStateId = s.selectedValueId
            }
        }
    }

    private fun ignoreSelectionA(parent: AdapterView<*>?) {
    }

    private fun ignoreSelectionB(parent: AdapterView<*>?) {
    }

    private fun ignoreSelectionC(parent: AdapterView<*>?) {
    }

    private fun ignoreSelectionD(parent: AdapterView<*>?) {
    }

    /**
     * Every branch calls an empty method, and caseIndex values outside 0 to 3 match nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (caseIndex) {
            0 -> ignoreSelectionA(parent)
            1 -> ignoreSelectionB(parent)
            2 -> ignoreSelectionC(parent)
            3 -> ignoreSelectionD(parent)
        }
    }

}
