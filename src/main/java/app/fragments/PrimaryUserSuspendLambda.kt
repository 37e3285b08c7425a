/*
 * Marks the customer as primary user, then has the view model assign it.
 */
package app.fragments

internal suspend fun setPrimaryUserAndAssign(
    fragment: DraviVioLicenseFragment,
    customerId: Int
) {
    fragment.dataManager.setPrimaryUser(customerId)
    fragment.viewModel.assignPrimaryUser()
}
