package testsupport

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.CoroutineWorker
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import app.di.provider.AppComponent
import backend.BackendServer
import backend.BackendSettings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.AppConfig
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.RemoteAppKeys
import com.talderix.dravivio.services.RemoteConfigDefaults.BACKEND_SETTING
import io.realm.kotlin.internal.RealmData
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts MainActivity as MainActivityStartTest does (to the home page), on a new device, and drives its main looper. */
object AppStarter {
    /** For @BeforeClass: the keystore stand-in (testsupport.NoExitOnUncaughtException keeps Crashlytics from exiting the JVM). */
    fun prepareDevice() {
        keystore.AndroidKeyStoreStandIn.install()
    }

    private val shared: BackendServer by lazy { BackendServer.start(0) }

    /**
     * The back end stand-in on a free local port, with the app's setting pointed at it: one for all tests, as
     * Firebase Remote Config (whose defaults carry the setting) stays for all tests of the process too.
     */
    val backend: BackendServer get() = shared.also { System.setProperty(BACKEND_SETTING, it.url()) }

    /** A back end stand-in of the test's own on [port] (0: a free one), the setting pointed at it; [edit] changes a copy of its seed. */
    fun startBackend(port: Int = 0, edit: ((JsonObject) -> Unit)? = null): BackendServer {
        var data = Paths.get(BackendServer.DEFAULT_DATA)
        if (edit != null) {
            val seed = JsonParser.parseString(String(Files.readAllBytes(data))).asJsonObject.also(edit)
            data = Files.createTempFile("backend-data", ".json").also { Files.write(it, seed.toString().toByteArray()) }
        }
        if (port != 0) System.setProperty(BACKEND_SETTING, "http://127.0.0.1:$port")
        return BackendServer.start(BackendSettings.load(), data, port).also { System.setProperty(BACKEND_SETTING, it.url()) }
    }

    /** Stops [server] and drops what pointed the app at it: the setting, and the configuration and keys kept in Realm. */
    fun stopBackend(server: BackendServer) {
        server.stop()
        System.clearProperty(BACKEND_SETTING)
        forgetConfiguration()
    }

    /** Drops the configuration and Remote Config keys kept in Realm, so a test started otherwise gets the bundled ones. */
    fun forgetConfiguration() {
        val realm = component().dataManagerProvider.get().realmManager
        runBlocking(Dispatchers.IO) {
            realm.deleteAll(AppConfig::class)
            realm.deleteAll(RemoteAppKeys::class)
        }
    }

    private fun component() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as AppComponent

    /**
     * MainActivity on a new device (started with [intent], a deep link's, if given). Robolectric gives each test a new application and files, but WorkManager's
     * instance and the Realm stand-in's tables live as long as the process: the earlier device is stopped first,
     * and then the tables (which this application opened already, in MainApplication.onCreate) are emptied.
     * Unless [firstLaunch], the device is past its first launch (its login prompt shown), so the first-launch
     * onboarding is not due and the first page is the home page.
     */
    fun launch(intent: Intent? = null, firstLaunch: Boolean = false): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // With the manifest naming Play services' version, the application info here has no process name while the process
        // is named after the package: WorkManager's greedy scheduler took it for a secondary process and ran no work. As on a
        // device, the app's one process carries the package's name.
        app.applicationInfo.processName = app.packageName
        stopEarlierDevice(app)
        val data = RealmData.forConfiguration(component().realm.get().configuration)
        data.writeLock.withLock { synchronized(data) { data.tables.clear() } }
        // A device online: Robolectric's network lacks the validated internet that WorkManager's network constraint waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        component().dataManagerProvider.get().loginPrompted = !firstLaunch
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Its first page: the home page, or the forced update page when the store names a newer version.
        check(idleUntil { activity.getCurrentFragment() != null }) { "MainActivity showed no page" }
        return activity
    }

    /**
     * Ends the earlier test's device work: the earlier application's WorkManager has its work cancelled and awaited,
     * its executors and the coroutines of its workers.
     */
    private fun stopEarlierDevice(app: Application) {
        val work = WorkManagerImpl.getInstance() ?: return
        if (work.applicationContext === app) return
        fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val running = synchronized(work.processor.field(Processor::class.java, "mLock")) {
            listOf("mEnqueuedWorkMap", "mForegroundWorkMap").flatMap { (work.processor.field(Processor::class.java, it) as Map<*, *>).values }
        }
        // A coroutine worker's job ends when its coroutine does.
        val jobs = running.mapNotNull { (it!!.field(WorkerWrapper::class.java, "mWorker") as? CoroutineWorker)?.field(CoroutineWorker::class.java, "job") as Job? }
        work.cancelAllWork().result.get(10, TimeUnit.SECONDS)
        jobs.forEach { it.cancel() }
        idleUntil(10_000) { jobs.all { it.isCompleted } && !work.workTaskExecutor.serialTaskExecutor.hasPendingTasks() }
        listOf(work.configuration.executor, work.configuration.taskExecutor).filterIsInstance<ExecutorService>().forEach {
            it.shutdown()
            it.awaitTermination(10, TimeUnit.SECONDS)
        }
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * MainActivity with the configuration of the back end stand-in [server]: on a first start the Remote Config keys
     * (and with them the configuration's address) come in after the bundled configuration is shown, so it is loaded again.
     */
    fun launchOnline(server: BackendServer = backend, firstLaunch: Boolean = false): MainActivity {
        val url = server.url().also { System.setProperty(BACKEND_SETTING, it) }
        val activity = launch(firstLaunch = firstLaunch)
        check(idleUntil { activity.getDataManager().remoteAppKeys?.globals?.fetchConfigUrl?.isNotEmpty() == true })
        activity.reloadData(false)
        check(idleUntil { activity.getAppConfig().urls?.baseApiUrl?.startsWith(url) == true }) { "no configuration from the back end" }
        return activity
    }

    /** Looks a licence holder up on the back end as the lookup page does (SSN whole or its last four, encrypted) and keeps it; its data sync is queued. */
    fun addCustomer(activity: MainActivity, lastName: String, birthDate: String, ssn: String) = runBlocking {
        activity.syncManager.getCustomerData(CustomerSyncRequest(
            customerSyncType = CustomerType.INDIVIDUAL,
            data = mutableMapOf(
                "lastname" to LoginAnswer(lastName, false, "lastname"),
                "DateOfBirth" to LoginAnswer(birthDate, false, "DateOfBirth"),
                "IdentifierType" to LoginAnswer("S", false, "IdentifierType"),
                "Identifier" to LoginAnswer(activity.syncManager.encryptionService.encryptCid(ssn), true, "Identifier"),
            ),
        ))
    }

    /** The configured page named [name]. */
    fun MainActivity.page(name: String): Page = getAppConfig().pages.first { it.name == name }

    /** Opens the configured page named [name], as its side-menu item does. */
    fun MainActivity.open(name: String) {
        changePage(page(name))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the side menu's item [title], opening and closing the menu at once; with [checkRow], its row must show the title first. */
    fun tapMenuItem(activity: MainActivity, title: String, checkRow: Boolean = false) {
        // Robolectric draws no frames, so the drawer's slide would never settle: it opens at once.
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        val menu = activity.findViewById<RecyclerView>(R.id.side_menu_list)
        val position = activity.sideMenuAdapter.items.indexOfFirst { it.title == title }
        menu.scrollToPosition(position)
        idleUntil { menu.findViewHolderForAdapterPosition(position) != null }
        if (checkRow) assertEquals(title, texts(menu.findViewHolderForAdapterPosition(position)!!.itemView).first())
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The tap starts the menu's closing slide, which Robolectric never draws to its end: it ends at once.
        activity.drawerLayout.closeDrawer(GravityCompat.START, false)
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

    /** Pulls [layout] down as far as it refreshes: the layout shows its spinner and tells its listener. */
    fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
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

    /** The views of [type] under [root], in layout order. */
    fun <T : View> views(root: View, type: Class<T>, out: MutableList<T> = ArrayList()): List<T> {
        if (type.isInstance(root)) out.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), type, out)
        return out
    }
}
