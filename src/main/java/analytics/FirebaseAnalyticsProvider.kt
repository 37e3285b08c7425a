package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics instance; null while no FirebaseApp has been initialized. */
object FirebaseAnalyticsProvider {
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics? {
        val app = runCatching { FirebaseApp.getInstance() }.getOrNull() ?: return null
        return FirebaseAnalytics.getInstance(app.applicationContext)
    }
}
