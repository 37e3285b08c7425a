/*
 * Builds string attribute maps for analytics events and passes them, wrapped in an EventPayload,
 * to the BaseFragment held in tracker. trackEvent covers general events along with the synced
 * customer ids. Its list overload joins those ids and skips calls that have no customer.
 * trackSignup sends the fixed KeyDateSignup event with one true/false attribute per sign-up
 * option. Both builders catch any exception, log it when the app allows, and record it in
 * Crashlytics, so a failure drops the event without reaching the caller.
 */
package app.analytics

import android.util.Log
import app.events.EventPayload
import tasks.BaseFragment
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TealiumHelper {
    /**
     * While this is null, track is skipped and events are dropped silently.
     */
    var tracker: BaseFragment? = null
    var label: String? = null

    fun trackEvent(eventName: String, listCustomerId: String, customer: Customer, isTest: Boolean) {

       try {
           // app_environment comes from the caller's isTest flag, while visitor_type comes from
           // the customer's own isTestMode, so the two values can disagree.
           val environment = if (isTest) {
               "Test"
           } else {
               "Production"
           }
           var visitorState = "Production"
           if (customer.isTestMode) {
               visitorState = "Test"
           }
           val attributes = mutableMapOf<String, String>()
           attributes["tealium_event"] = eventName
           attributes["app_environment"] = environment
           attributes["synced_customer_ids"] = listCustomerId
           // A null id throws here; the catch records the exception and nothing is tracked.
           attributes["customerId"] = customer.id!!.toInt().toString()
           attributes["visitor_type"] = visitorState
           attributes["mobile_event"] = "true"
           val eventPayload = EventPayload(eventName, attributes)
           tracker?.track(eventPayload)
       }  catch (e: Exception) {
           val message = "Exception caught: ${e.message}"
           if (MainApplication.isAppInitialized &&  DataManager(MainApplication.sharedInstance).shouldLogData()) {
               Log.e("TealiumHelper", message)
           }
           FirebaseCrashlytics.getInstance().recordException(e)
       }
    }

    /**
     * The event for a list of synced customer ids (sent comma-separated); nothing is sent
     * without a customer.
     */
    fun trackEvent(eventName: String, customerIds: List<Int>, customer: Customer?, isTest: Boolean) {
        if (customer == null) return
        // For example, ids [12, 34] are sent as "12,34", and an empty list sends an empty string.
        trackEvent(eventName, customerIds.joinToString(","), customer, isTest)
    }

    fun trackSignup(primaryUser: Customer, keyDateSignup: KeyDateSignup, isTest: Boolean) {
        try {
            val environment = if (isTest) {
                "Test"
            } else {
                "Production"
            }
            var visitorState = "Production"
            if (primaryUser.isTestMode) {
                visitorState = "Test"
            }
            val attributes = mutableMapOf<String, String>()
            // Unlike trackEvent, this sends no synced_customer_ids attribute, and the event name
            // is fixed.
            attributes["tealium_event"] = "KeyDateSignup"
            attributes["app_environment"] = environment
            attributes["customerId"] = primaryUser.id!!.toInt().toString()
            attributes["visitor_type"] = visitorState
            // Each boolean is sent as the string "true" or "false".
            attributes["isResident"] = keyDateSignup.isResident.toString()
            attributes["isBigGame"] = keyDateSignup.isBigGame.toString()
            attributes["isSmallGame"] = keyDateSignup.isSmallGame.toString()
            attributes["isPaddlefish"] = keyDateSignup.isPaddlefish.toString()
            attributes["isParkReservationOpenings"] = keyDateSignup.isParkReservationOpenings.toString()
            attributes["isWaterfowl"] = keyDateSignup.isWaterfowl.toString()
            attributes["isFurbearer"] = keyDateSignup.isFurbearer.toString()

            attributes["mobile_event"] = "true"

            val eventPayload = EventPayload("KeyDateSignup", attributes)
            tracker?.track(eventPayload)
        } catch (e: Exception) {
            val message = "Exception caught: ${e.message}"
            if (MainApplication.isAppInitialized &&  DataManager(MainApplication.sharedInstance).shouldLogData()) {
                Log.e("TealiumHelper", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
