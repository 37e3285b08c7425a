package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.provider.AppComponent
import app.di.provider.ConfigUpdateTask
import backend.BackendServer
import backend.BackendSettings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Paths
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.services.ConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.RemoteConfigDefaults
import keystore.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts MainActivity as MainActivityStartTest does (keystore stand-in, a default uncaught handler
 * for Firebase Sessions' thread), optionally beside the back end stand-in, and reaches its pages
 * by name as the side menu does.
 */
object MainActivityLauncher {
    fun installDevice() {
        AndroidKeyStoreStandIn.install()
    }

    /**
     * The back end stand-in on [port] (0: a free one), with the app's setting pointed at it; [edit]
     * changes a copy of its seed data first.
     */
    fun startBackend(port: Int = 0, edit: ((JsonObject) -> Unit)? = null): BackendServer {
        var data = Paths.get(BackendServer.DEFAULT_DATA)
        if (edit != null) {
            val seed = JsonParser.parseString(String(Files.readAllBytes(data))).asJsonObject.also(edit)
            data = Files.createTempFile("backend-data", ".json").also { Files.write(it, seed.toString().toByteArray()) }
        }
        if (port != 0) System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, "http://127.0.0.1:$port")
        return BackendServer.start(BackendSettings.load(), data, port).also {
            System.setProperty(RemoteConfigDefaults.BACKEND_SETTING, it.url())
        }
    }

    /**
     * Stops [server] and drops what pointed the app at it: the setting, and the configuration and
     * Remote Config keys kept in Realm (which outlives a test), so later tests start from the bundle.
     */
    fun stopBackend(server: BackendServer) {
        server.stop()
        System.clearProperty(RemoteConfigDefaults.BACKEND_SETTING)
        forgetConfiguration()
    }

    fun forgetConfiguration() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val realm = ((app.generatedComponent() as AppComponent).configServiceProvider.get() as ConfigService).realmManager
        runBlocking(Dispatchers.IO) {
            realm.deleteAll(AppConfig::class)
            realm.deleteAll(RemoteAppKeys::class)
        }
    }

    /**
     * MainActivity to its home page. With [backend], the Remote Config keys the app keeps name the
     * back end (as after an earlier start), and the configuration is loaded again from it.
     */
    fun launch(backend: BackendServer? = null): MainActivity {
        // A new device: the Realm stand-in's tables outlive a test.
        io.realm.kotlin.internal.RealmData.delete(RuntimeEnvironment.getApplication().packageName + ".realm")
        if (backend != null) {
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val realm = ((app.generatedComponent() as AppComponent).configServiceProvider.get() as ConfigService).realmManager
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            runBlocking(Dispatchers.IO) {
                Tasks.await(remoteConfig.setDefaultsAsync(RemoteConfigDefaults.load(app)))
                ConfigUpdateTask.storeRemoteKeys(realm, remoteConfig)
            }
        }
        // The device is online: its active network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.getCurrentPage() != null }
        if (backend != null) {
            activity.reloadData(false)
            check(idleUntil { activity.getAppConfig().urls?.baseApiUrl == backend.url() + "/" }) {
                "configuration not from the back end: ${activity.getAppConfig().urls?.baseApiUrl}, keys ${activity.getDataManager().remoteAppKeys?.globals?.fetchConfigUrl}"
            }
        }
        return activity
    }

    /** Runs the main looper (and gives the IO threads time) until [done] holds or about 10 s pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Opens the configured page named [name], as its side-menu item does. */
    fun MainActivity.open(name: String) {
        changePage(getAppConfig().pages.first { it.name == name })
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The views of [type] under [root], in layout order. */
    fun <T : View> views(root: View, type: Class<T>, out: MutableList<T> = ArrayList()): List<T> {
        if (type.isInstance(root)) out.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), type, out)
        return out
    }
}
