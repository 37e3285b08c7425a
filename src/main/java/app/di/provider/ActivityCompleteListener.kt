/*
 * Reacts to a finished Play Services task in one of two modes set by kind. Kind 0 only logs that
 * the review ended. Any other kind treats the task as a last-known-location lookup: it stores the
 * result on the activity or, when nothing is cached, starts location updates using the activity's
 * request and callback.
 */
package app.di.provider

import android.location.Location
import android.os.Looper
import android.util.Log

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.DataManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.talderix.dravivio.MainApplication

// kind 0 handles the finished review flow, any other kind the last known location lookup
class ActivityCompleteListener(@JvmField val kind: Int, @JvmField val activity: MainActivity) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                // Logging needs the application instance; if it doesn't exist yet, nothing
                // happens.
                if (MainApplication.hasInstance()) {
                    val application = MainApplication.getInstance()
                    if (DataManager(application).shouldLogData()) {
                        Log.i(activity.TAG, "Review Complete")
                    }
                }
            }
            else -> {
                // A failed task matches neither branch, so lastLocation keeps its old value.
                if (task.isSuccessful && task.result != null) {
                    activity.lastLocation = task.result as Location
                } else if (task.isSuccessful && task.result == null) {
                    // No cached location yet, so ask for fresh updates
                    LocationServices.getFusedLocationProviderClient(activity)
                        .requestLocationUpdates(
                            activity.mLocationRequest,
                            activity.mLocationCallback,
                            Looper.myLooper()
                        )
                }
            }
        }
    }
}
