/*
 * Suspending refresh for the license view. Action 1 calls getFlow with syncStatus and the
 * license-sync worker name. Every other code looks up a customer by scrollPosition and stores a
 * non-null result in errorMessage.
 */
package app.fragments

suspend fun CustomerRefreshCoroutine(
    action: Int,
    fragment: LicenseViewFragment,
) {
    when (action) {
        0 ->
            fragment.dataManager.getCustomerByID(
                fragment.viewModel.scrollPosition,
            )?.let {
                fragment.viewModel.errorMessage.value = it
            }

        1 ->
            fragment.dataSyncService.getFlow(
                fragment.viewModel.syncStatus,
                "APIWorker_LicenseSync",
            )

        else ->
            fragment.dataManager.getCustomerByID(
                fragment.viewModel.scrollPosition,
            )?.let {
                fragment.viewModel.errorMessage.value = it
            }
    }
}
