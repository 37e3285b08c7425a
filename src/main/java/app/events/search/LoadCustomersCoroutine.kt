/*
 * Fills the fragment's wmaInfo with details for the checked-in customers when requestInfo is true,
 * or clears it when false, then switches to Dispatchers.Main with a MultiTaskCoroutine context
 * built from the fragment. Ids absent from the local customer list are fetched from
 * licenseService, and the rest are read from dataManager. Both result lists are merged into
 * allCustomerInfo.
 */
package app.events.search

import app.coroutines.MultiTaskCoroutine
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckInFragment.loadCustomers(requestInfo: Boolean) {
    if (requestInfo) {
        val customers = dataManager.customers.customerList
        val checkedIn = viewModel.checkedIn?.map { it.id }
        wmaInfo.groupInformation = viewModel.checkedInIds
        // ids missing from the local customer list are loaded from the license service,
        // the rest from the local data
        val notFound = checkedIn?.minus(customers.mapNotNull { it.id }.toSet())
        // found is computed only when notFound is non-null. For example, checkedIn [1,2,3] with
        // local ids {2,5} gives notFound [1,3] and found [2].
        val found = notFound?.let { checkedIn?.minus(it.toSet()) }
        (activity as MainActivity).requestSyncOnResume()

        // Each await suspends before the next id is requested, so the lookups run one after
        // another. Ids with no reply are dropped.
        val licenseResults = notFound?.mapNotNull { customerId ->
            val info = licenseService.getCustomerDemographicsAsync(customerId)
            val result = info?.await()
            result?.let { CustomerWmaInfo(it.fullName(), customerId, it.vehicles, false) }
        }
        (activity as MainActivity).requestReviewIfNeeded()

        val offlineResults = found?.mapNotNull { customerId ->
            val customer = dataManager.getCustomerByID(customerId)
            customer?.let { CustomerWmaInfo(it.fullName(config), customerId, it.customerVehicles, false) }
        }
        // When there is no checked-in list, allCustomerInfo becomes null rather than the empty
        // list that the else branch sets.
        wmaInfo.allCustomerInfo = licenseResults?.let { ArrayList(licenseResults).apply { offlineResults?.let { addAll(offlineResults) } } }
    } else {
        wmaInfo.groupInformation = null
        wmaInfo.allCustomerInfo = emptyList()
    }
    withContext(Dispatchers.Main, MultiTaskCoroutine(this, null, 9))
}
