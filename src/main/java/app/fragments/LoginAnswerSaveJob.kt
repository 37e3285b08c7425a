/*
 * Runs one of three customer actions as a suspending call, chosen by mode: 0 makes the detail view
 * model's customer primary, 1 runs a DataLoadingCoroutine built from the owner and label, and any
 * other value deletes that customer.
 */
package app.fragments

import app.ui.adapters.DataLoadingCoroutine
import kotlinx.coroutines.runBlocking

class LoginAnswerSaveJob(private val owner: CustomerViewBottomSheetDialogFragment, private val mode: Int, private val label: Int) :
    suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (this.mode) {
            0 -> {
                val customer = this.owner.detailViewModel.getCustomer()
                if (customer != null) {
                    // A customer with a null id throws here instead of being skipped.
                    this.owner.dataManager.setPrimaryUser(customer.id!!, null)
                }
            }
            1 -> {
                // runBlocking holds the calling thread until run() finishes.
                runBlocking {
                    DataLoadingCoroutine(
                        this@LoginAnswerSaveJob.owner,
                        label,
                        1
                    ).run()
                }
            }
            else -> {
                val customer = this.owner.detailViewModel.getCustomer()
                if (customer != null) {
                    this.owner.dataManager.deleteUser(customer.id!!)
                }
            }
        }
    }
}
