package app.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import session.CustomerSelection

/**
 * The licence lookup page's fetch. Kind 1 follows the lookup worker (APIWorker_LicenseLookupTag)
 * into the view model's customerSource for as long as the page lives, and keeps its job in
 * fetchJob. Any other kind reads back the customer the lookup chose, as the device now holds it
 * (null when none was chosen or it was not stored).
 */
class CustomerFetchCoroutine(
    private val fragment: LoginFragment,
    private val completion: Any? = null,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            fragment.viewModel.fetchJob = scope.coroutineContext[Job]
            fragment.dataSyncService.getFlow(
                fragment.viewModel.customerSource,
                "APIWorker_LicenseLookupTag"
            )
            Unit
        }
        else -> fragment.dataManager.getCustomerByCid(CustomerSelection.customerId)
    }
}
