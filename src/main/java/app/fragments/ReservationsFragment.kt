package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ReservationListAdapter
import app.ui2.PageFragment
import com.talderix.dravivio.services.LookupCustomerCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reservations page: lists the reservations of the customer picked in its customer spinner
 * (app.harvest3.SpinnerSelectionListener branch 2 sets encryptedCustomerId and calls loadReservations).
 */
class ReservationsFragment : PageFragment() {

    /** The picked customer's id, already encrypted with encryptionService().encryptCid. */
    var encryptedCustomerId: String = ""

    private var reservationList: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        reservationList = list
        return list
    }

    override fun onDestroyView() {
        reservationList = null
        super.onDestroyView()
    }

    /**
     * Fetches the customer's reservations (POST urls.myreservations through LicenseService's
     * license API) off the main thread and shows them in a ReservationListAdapter (type 1,
     * reservations). A failed or empty fetch shows an empty list.
     */
    fun loadReservations(customerId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                LookupCustomerCoroutine(customerId, licenseManager()).run()
            }
            reservationList?.adapter =
                ReservationListAdapter(response?.customerReservations ?: emptyList(), 1)
        }
    }
}
