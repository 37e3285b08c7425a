package sollevik

import app.analytics.BrazeService
import app.ui2.PageFragment
import com.talderix.dravivio.services.DataManager

/**
 * Base of the key-date sign-up page: where the sign-up is kept (DataManager) and who is told about
 * it for notifications (BrazeService).
 */
abstract class BaseSetupFragment : PageFragment() {
    fun getPreferenceManager(): DataManager = dataManager

    fun getNotificationService(): BrazeService = brazeHelper
}
