package sollevik

import app.analytics.BrazeService
import app.ui2.PageFragment
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.services.DataManager

/**
 * Base of the key-date sign-up page: where the sign-up is kept (DataManager) and who is told about
 * it for notifications (BrazeService).
 */
abstract class BaseSetupFragment : PageFragment() {
    fun getPreferenceManager(): DataManager = dataManager

    fun getNotificationService(): BrazeService = brazeHelper

    /** Where a key-date sign-up is sent (the notification service's user attributes). */
    val signupService: BrazeService
        get() = brazeHelper
}

/** Sends a customer's key-date sign-up (the user attributes the notifications are chosen by). */
fun BrazeService.saveSignup(customer: Customer, signup: KeyDateSignup, isTest: Boolean) =
    setUserAttributes(customer, signup, isTest)
