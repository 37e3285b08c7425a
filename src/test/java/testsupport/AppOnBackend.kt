package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendServer
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.RemoteConfigDefaults
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * Starts the back-end stand-in (once) on a free local port, points the app's setting at it and launches
 * MainActivity as MainActivityStartTest does, to its home page, with the back end's configuration
 * loaded.
 */
class AppOnBackend {
    val server: BackendServer = shared
    val activity: MainActivity

    init {
        // The device is online: WorkManager's network constraint reads the active network's capabilities.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, server.url())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.getCurrentPage() != null }
        // A first start shows the bundled configuration; once Remote Config's keys are kept, the
        // app loads its configuration from the back end (as on any later start), URLs and all.
        idleUntil { activity.dataManager.remoteAppKeys?.globals?.fetchConfigUrl != null }
        activity.reloadData(false)
        check(idleUntil { activity.getAppConfig().urls?.baseApiUrl?.startsWith(server.url()) == true }) {
            "configuration from the back end: ${activity.getAppConfig().urls?.baseApiUrl}"
        }
    }

    /** Runs the main looper (and lets background work go on) until [done] holds or about 30 s pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The configured page named [name]. */
    fun page(name: String): Page = activity.getAppConfig().pages.first { it.name == name }

    /** Looks a licence holder up on the back end as the lookup page does (last name, birth date, SSN last 4). */
    suspend fun lookUp(lastName: String, birth: String, ssnLast4: String) = activity.syncManager.getCustomerData(
        CustomerSyncRequest(
            customerSyncType = CustomerType.INDIVIDUAL,
            data = mutableMapOf(
                "lastname" to LoginAnswer(lastName, false, "lastname"),
                "DateOfBirth" to LoginAnswer(birth, false, "DateOfBirth"),
                "IdentifierType" to LoginAnswer("S", false, "IdentifierType"),
                "Identifier" to LoginAnswer(activity.syncManager.encryptionService.encryptCid(ssnLast4), true, "Identifier"),
            )
        )
    )

    companion object {
        /**
         * One back end for the test JVM: the app's Realm store and the keys it keeps (the back
         * end's address among them) outlast a test, so the server does too, with what it was sent.
         */
        val shared: BackendServer by lazy { BackendServer.start(0) }
    }
}
