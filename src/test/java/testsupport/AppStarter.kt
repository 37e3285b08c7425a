package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talderix.dravivio.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity as MainActivityStartTest does (to the home page) and drives its main looper. */
object AppStarter {
    /** For @BeforeClass: the keystore stand-in, and a default handler so that Crashlytics does not exit the JVM. */
    fun prepareDevice() {
        keystore.AndroidKeyStoreStandIn.install()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}: $e") }
    }

    /** The back end stand-in on a free local port, with the app's setting pointed at it. */
    fun startBackend(): BackendServer =
        BackendServer.start(0).also { System.setProperty("dravivio.backend.url", it.url()) }

    /** MainActivity on a new device: Robolectric gives each test fresh files, and the Realm stand-in's tables go too. */
    fun launch(): MainActivity {
        io.realm.kotlin.internal.RealmData.delete(RuntimeEnvironment.getApplication().packageName + ".realm")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        check(idleUntil { activity.getCurrentPage() != null }) { "MainActivity showed no page" }
        return activity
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
