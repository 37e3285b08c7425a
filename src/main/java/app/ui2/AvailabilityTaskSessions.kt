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
