/*
 * Forwards user identity, custom events and sign-up preference attributes to Braze, fetching the
 * SDK through Braze.getInstance(context) on each call. setUserAttributes also passes the same
 * sign-up to the TealiumHelper held in tealiumHelper, so that field must be assigned first. Every
 * method catches its own exceptions. The message goes to Logcat only once the app is initialized
 * and DataManager allows logging, and the exception itself is always recorded in Crashlytics.
 */
package app.analytics

import android.content.Context
import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.services.DataManager
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BrazeService(private val context: Context) {
   /**
    * Set from outside this class. If it is still unassigned when setUserAttributes runs, the
    * access throws, the catch records it and no Braze attributes are written.
    */
   lateinit var tealiumHelper: TealiumHelper
    fun setUserId(userId: String) {
        try {
            Braze.getInstance(context).changeUser(userId)
            // Asks the SDK to send pending data now, so the user switch goes out right away
            // instead of at a later flush.
            Braze.getInstance(context).requestImmediateDataFlush()
        } catch (e: Exception) {
            val message = "Exception caught on setting user ${e.message}"
            if (MainApplication.isAppInitialized &&  DataManager(MainApplication.sharedInstance).shouldLogData()) {
                Log.e("BrazeService", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun logEvent(event: String, map: Map<String, String>) {

        try {

            Braze.getInstance(context).logCustomEvent(event, BrazeProperties(map))
        } catch (e: Exception) {
            val message = "Exception caught on tracking event ${e.message}"
            if (MainApplication.isAppInitialized &&  DataManager(MainApplication.sharedInstance).shouldLogData()) {
                Log.e("BrazeService", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setUserAttributes(primaryUser: Customer, keyDateSignup: KeyDateSignup, isTest: Boolean) {
        try {
            tealiumHelper.trackSignup(primaryUser, keyDateSignup, isTest)
            // Each attribute is written through currentUser?, so when there is no current user the
            // calls are skipped without error. Tealium is told about the sign-up before any
            // attribute is written.
            Braze.getInstance(context).currentUser?.setCustomUserAttribute("isResident", keyDateSignup.isResident)
           Braze.getInstance(context).currentUser?.setCustomUserAttribute("isBigGame", keyDateSignup.isBigGame)
            Braze.getInstance(context).currentUser?.setCustomUserAttribute("isSmallGame", keyDateSignup.isSmallGame)
            Braze.getInstance(context).currentUser?.setCustomUserAttribute("isPaddlefish", keyDateSignup.isPaddlefish)
            Braze.getInstance(context).currentUser?.setCustomUserAttribute("isParkReservationOpenings", keyDateSignup.isParkReservationOpenings)
           Braze.getInstance(context).currentUser?.setCustomUserAttribute("isWaterfowl", keyDateSignup.isWaterfowl)
            Braze.getInstance(context).currentUser?.setCustomUserAttribute("isFurbearer", keyDateSignup.isFurbearer)
        } catch (e: Exception) {
            val message = "Exception caught on tracking event ${e.message}"
            if (MainApplication.isAppInitialized &&  DataManager(MainApplication.sharedInstance).shouldLogData()) {
                Log.e("BrazeService", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
