package testsupport

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.talderix.dravivio.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity started in Robolectric. Firebase Sessions (brought in by Crashlytics) binds its
 * SessionLifecycleService and sends it messages from a background thread; Robolectric answers a
 * bind with a null binder, so that send throws, and Crashlytics' uncaught-exception handler then
 * ends the test JVM (System.exit). Binds made before and after this point are answered with a
 * Messenger that drops the messages.
 */
object MainActivityHost {
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val binder = Messenger(Handler(Looper.getMainLooper())).binder
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, binder)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions") }
            .forEach { it.onServiceConnected(sessions, binder) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
}
