/*
 * Receives batches of location updates and sets the activity's lastLocation to the last non-null
 * location in each batch.
 */
package app.di.provider

import com.talderix.dravivio.MainActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class ActivityLocationCallback(@JvmField val activity: MainActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        for (location in locationResult.locations) {
            // Null entries are skipped so they never overwrite a good fix.
            if (location == null) {
                continue
            }
            activity.lastLocation = location
        }
    }
}
