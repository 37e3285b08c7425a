package app.ui2

import android.app.AlertDialog
import android.location.Location
import android.util.Log
import android.view.View
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import fragments.CustomerReservationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import locations.LocationFragment
import nearby.NearbyFragment

/**
 * AvailabilityTask's tasks 13-15 as the first commit has them: they run on pages the first commit
 * does not have (CustomerReservationsFragment, LocationFragment, NearbyFragment) and nothing starts
 * them, so this file stays out of the build (pending list).
 */
internal class AvailabilityTaskPages(
    private var first: Any?,
    private var second: Any?
) {
    private suspend fun customerReservationsTask(input: Any?): Any? {
        val encryptedCid = first as String
        val fragment = second as CustomerReservationsFragment
        val message = "encryptedCid: $encryptedCid"
        if (shouldLogData()) {
            Log.d("TAG", message)
        }
        // The fetch runs on the IO dispatcher, and await suspends here until it finishes.
        val response = CoroutineScope(Dispatchers.IO).async {
            fragment.fetchReservations(encryptedCid)
        }.await()
        val customerReservations = response?.customerReservations
        // The first branch needs a non-empty list. The second is only reached with an empty list
        // while synced customers exist. Every other case lands in the last branch: no response, no
        // list, or an empty list with no synced customers.
        if (response != null && customerReservations != null && customerReservations.isNotEmpty()) {
            fragment.myNoData.visibility = View.GONE
            val reservationsMessage = "onCreateCustomerReservations: $customerReservations"
            if (shouldLogData()) {
                Log.d("TAG", reservationsMessage)
            }
            // Appends to what is already shown rather than replacing it.
            fragment.reservations.addAll(customerReservations)
            fragment.adapter.notifyDataSetChanged()
        } else if ((fragment.syncedCustomers.isNotEmpty() || customerReservations == null || customerReservations.isNotEmpty())
            && response?.customerReservations != null
        ) {
            fragment.myNoData.visibility = View.VISIBLE
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.myNoData.visibility = View.VISIBLE
            fragment.adapter.notifyDataSetChanged()
            // The dialog is only built while the fragment is still attached to an activity.
            if (fragment.activity != null) {
                val builder = AlertDialog.Builder(fragment.context, 2131887357)
                builder.setMessage("To add a synced customer account, please click My Profiles, then select Add Another Profile.Once a customer account has been synced any reservation that is associated with that customer profile will display.")
                    .setCancelable(true)
                    .setTitle("No Synced Customer Account")
                    .setNegativeButton("OK") { dialog, _ -> dialog.dismiss() }
                CommonUtils.styleDialog(CommonUtils.showDialog(builder))
            }
        }
        return Unit
    }

    private suspend fun locationTask(input: Any?): Any? {
        val fragment = first as LocationFragment
        fragment.viewModel.currentLocation = second as Location
        fragment.refreshForLocation()
        return Unit
    }

    private suspend fun nearbyLocationTask(input: Any?): Any? {
        val fragment = first as NearbyFragment
        val location = second as Location
        fragment.updateLocation(location)
        return Unit
    }

    private fun shouldLogData(): Boolean =
        MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()
}
