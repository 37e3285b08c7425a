package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Starts MainActivity as MainActivityStartTest does (to the home page) and drives its main looper. */
object AppStarter {
    /** For @BeforeClass: the keystore stand-in (testsupport.NoExitOnUncaughtException keeps Crashlytics from exiting the JVM). */
    fun prepareDevice() {
        keystore.AndroidKeyStoreStandIn.install()
    }

    /**
     * The back end stand-in on a free local port, with the app's setting pointed at it: one for all tests, as
     * Firebase Remote Config (whose defaults carry the setting) stays for all tests of the process too.
     */
    val backend: BackendServer get() = AppOnBackend.shared.also { System.setProperty("dravivio.backend.url", it.url()) }

    /** MainActivity on a new device: Robolectric gives each test fresh files, and the Realm stand-in's tables go too. */
    fun launch(): MainActivity {
        io.realm.kotlin.internal.RealmData.delete(RuntimeEnvironment.getApplication().packageName + ".realm")
        // WorkManager keeps one instance per process, bound to the first test's application: the new one gets its own.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // A device online: Robolectric's network lacks the validated internet that WorkManager's network constraint waits for.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        check(idleUntil { activity.getCurrentPage() != null }) { "MainActivity showed no page" }
        return activity
    }

    /**
     * MainActivity with the configuration of the back end stand-in: on a first start the Remote Config keys (and with
     * them the configuration's address) come in after the bundled configuration is shown, so it is loaded again.
     */
    fun launchOnline(): MainActivity {
        val url = backend.url()
        val activity = launch()
        check(idleUntil { activity.getDataManager().remoteAppKeys?.globals?.fetchConfigUrl?.isNotEmpty() == true })
        activity.reloadData(false)
        check(idleUntil { activity.getAppConfig().urls?.baseApiUrl?.startsWith(url) == true }) { "no configuration from the back end" }
        return activity
    }

    /** Adds a licence holder to the device through the back end's customer lookup, as the lookup page does; its data sync is queued. */
    fun addCustomer(activity: MainActivity, lastName: String, birthDate: String, ssn: String) = runBlocking {
        activity.syncManager.getCustomerData(CustomerSyncRequest(
            customerSyncType = CustomerType.INDIVIDUAL,
            data = mutableMapOf(
                "lastname" to LoginAnswer(lastName, false, "lastname"),
                "DateOfBirth" to LoginAnswer(birthDate, false, "DateOfBirth"),
                "Identifier" to LoginAnswer(ssn, false, "Identifier"),
            ),
        ))
    }

    /** Runs the main looper (its clock 50 ms a step) until [done] holds, giving background threads time in between; false on timeout. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The first shown TextView under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Every shown text under [root]. */
    fun texts(root: View, out: MutableList<String> = ArrayList()): List<String> {
        if (root.visibility != View.VISIBLE) return out
        if (root is TextView && root.text.isNotBlank()) out.add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) texts(root.getChildAt(i), out)
        return out
    }
}
