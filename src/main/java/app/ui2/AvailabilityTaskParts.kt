/* Kept inside this comment, so that the file compiles to nothing.
package app.ui2

import adapters.DocumentItem
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import checkin.GroupCheckInFragment
import app.fragments.ReservationsFragment
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.ProfileAction
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.Token
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.SessionLifecycleClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dependencies.SessionsDependencies
import fragments.CustomerDetailsFragment
import fragments.CustomerReservationsFragment
import app.fragments.CustomerViewBottomSheetDialogFragment
import fragments.LicenseListPageFragment
import app.fragments.LoginFragment
import app.checkin.GroupCheckInCustomer
import handlers.DocumentClickHandler
import java.io.IOException
import java.security.KeyStore
import java.util.UUID
import app.realm.RealmKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import locations.LocationFragment
import nearby.NearbyFragment
import sessions.SessionsRepository
import settings.SessionSettingsCache
import viewmodels.LicenseDocumentViewModel
import app.webview.WebPageFragment

/**
 * AvailabilityTask's tasks 16, 17 and 21 as the first commit has them: the Firebase sessions SDK's
 * internals that no app code starts. They are kept here verbatim, out of the build (this file
 * stays on the pending list).
 */
internal class AvailabilityTaskSessions(
    private val caseIndex: Int,
    private var first: Any?,
    private var second: Any?
) {
    suspend fun run(input: Any?): Any? = when (caseIndex) {
        16 -> updateSessionIdTask(input)
        17 -> sessionLifecycleTask(input)
        21 -> settingsCacheTask(input)
        else -> null
    }

    private suspend fun updateSessionIdTask(input: Any?): Any? {
        val repository = first as SessionsRepository
        try {
            // The dataStore property is an extension declared inside SessionsRepository, hence the
            // with block.
            val dataStore = with(SessionsRepository) { repository.context.dataStore }
            val sessionId = second as String
            // If the write throws an IOException, it is logged below and the session id stays
            // unchanged.
            dataStore.edit { preferences ->
                preferences[SessionsRepository.SESSION_ID] = sessionId
            }
        } catch (e: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
        }
        return Unit
    }

    private suspend fun sessionLifecycleTask(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val messages = second as ArrayList<Message>
        val client = first as SessionLifecycleClient
        val subscribers = SessionsDependencies.getRegisteredSubscribers()
        if (subscribers.isEmpty()) {
            Log.d(
                "SessionLifecycleClient",
                "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
            )
        } else if (subscribers.values.any { it.subscriber.isDataCollectionEnabled }) {
            // Only the latest message of each lifecycle type is delivered, oldest first
            val latestMessages = listOfNotNull(
                client.latestMessageOfType(messages, 2),
                client.latestMessageOfType(messages, 1)
            ).toMutableList().sortedWith(compareBy { it.`when` })
            // Only message types 2 and 1 are considered, and at most one of each is sent.
            for (message in latestMessages) {
                // With no bound service, the message is queued for later rather than dropped.
                if (client.service != null) {
                    try {
                        Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                        client.service?.send(message)
                    } catch (e: RemoteException) {
                        Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", e)
                        // A failed send is queued again so it is not lost.
                        client.queueMessage(message)
                    }
                } else {
                    client.queueMessage(message)
                }
            }
        } else {
            Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
        }
        return Unit
    }

    private suspend fun settingsCacheTask(input: Any?): Any? {
        val cache = second as SessionSettingsCache
        // Reads a single snapshot of the stored settings rather than collecting further changes.
        val preferences = cache.dataStore.data.first()
        cache.updateSessionConfigs(preferences.toPreferences())
        return Unit
    }
}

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
*/
