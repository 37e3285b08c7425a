/*
 * Deletes the customer with the given id through dataManager, unless no such customer exists or it
 * is synced via lookup. It then logs an analytics event carrying the deleted id and the customer
 * ids that remain.
 */
package app.di.provider

import android.util.Pair
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.CoroutineScope

class CustomerDeletionTask(private val customerId: Int, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val customer : Customer? = activity.dataManager.getCustomerByID(customerId)
        // Customers synced via lookup are left alone
        if (customer == null || customer.isSyncedViaLookup) {
            return
        }
        activity.dataManager.deleteUser(customerId)
        // This is read after deleteUser, so it reflects the customer list as it is after the
        // deletion.
        val syncedUsersIds : List<Int?> = activity.dataManager.customers.customerList.map { it.id }
        // joinToString uses ", " as the separator, and any null id appears as "null".
        CommonUtils.logAnalyticsEvent("customer_deleted", Pair("cid", customerId), Pair("syncedUsers", syncedUsersIds.joinToString()))
    }

}
