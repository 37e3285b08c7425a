package app.offline.map

import android.util.Log
import app.database.DatabaseHelpers
import com.sytenix.ArcGISEnvironment
import com.sytenix.LicenseKey
import com.sytenix.LicenseLevel
import com.talderix.dravivio.services.DataManager

/**
 * This only upgrades from the Developer level. A null key or an already-raised license leaves the
 * environment unchanged.
 */
suspend fun licenseSetupCoroutine(arcgisRunTimeLicense: String) {
    // Create the license key from the runtime license string
    val licenseKey = LicenseKey.create(arcgisRunTimeLicense)
    // Check the current license level
    if (ArcGISEnvironment.license.level == LicenseLevel.Developer && licenseKey != null) {
        // Set the ArcGIS license to be used
        val licenseResult = ArcGISEnvironment.setLicense(licenseKey)

        val licenseStatus = licenseResult?.licenseStatus

        val message = "ArcGIS LicenseStatus = $licenseStatus"

        // Logging needs the app's database to be initialized. Before that, the status is dropped
        // without notice.
        if (DatabaseHelpers.isAppInitialized()) {
            val dataManager = DataManager(DatabaseHelpers.getInstance())
            if (dataManager.shouldLogData()) {
                Log.i("OfflineArcGISMapHelper", message)
            }
        }
    }
}
