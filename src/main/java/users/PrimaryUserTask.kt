package users

import app.fragments.DraviVioLicenseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talderix.dravivio.models.Customer

/**
 * Run by the licence holders page (DraviVioLicenseFragment) when its list holds customers and one
 * of them is the primary user: crash reports are filed under that primary user's id, as the page
 * does for a customer made primary just before it was built.
 */
class PrimaryUserTask(private val fragment: DraviVioLicenseFragment, private val primaryUser: Customer) {
    suspend fun run() {
        FirebaseCrashlytics.getInstance().setUserId(primaryUser.id.toString())
    }
}
