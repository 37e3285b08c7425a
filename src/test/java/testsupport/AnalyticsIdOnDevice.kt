package testsupport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Firebase Analytics' app instance id as Play services give it on a device. Here (the manifest names Play services'
 * version, but the services are missing) the task waits 120 s for the measurement service and ends with no id, and
 * AppUtilities.loadAndroidId asks again before every back-end call: the device's id is given at once.
 */
@Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
class AnalyticsIdOnDevice {
    @Implementation
    fun getAppInstanceId(): Task<String> = Tasks.forResult("robolectric-device")
}
