/*
 * Runs one customer action chosen by caseIndex. A value of 0 makes the customer the primary user.
 * Any other value deletes the customer, refreshes the side menu and passes a newly assigned
 * primary user back to the fragment's biometric offer.
 */
package app.fragments

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Customer

class CustomerActionCoroutine(private val caseIndex: Int, private val fragment: DraviVioLicenseFragment, private val customer: Customer) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                fragment.dataManager.setPrimaryUser(customer.id!!)
            }
            else -> {
                fragment.dataManager.deleteUser(customer.id!!)
                (fragment.activity as MainActivity).updateSideMenu()
                val primaryUser = fragment.viewModel.assignPrimaryUser()
                if (primaryUser != null) {
                    fragment.offerBiometricsOrSetPrimary(primaryUser, true)
                }
            }
        }
    }
}
