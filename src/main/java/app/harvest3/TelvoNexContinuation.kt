/*
 * Holds several unrelated suspending jobs behind one callable, selected by caseIndex. first and
 * second carry each job's objects, and count carries an integer whose meaning depends on the case.
 * Case 0 fetches one form configuration and adds it to a shared list. Case 1 runs a
 * MultiTaskCoroutine on the default dispatcher. Cases 2 and 3 load a customer by id into a license
 * fragment. Any other case sets a web page's primary user, either directly or through a dialog.
 */
package app.harvest3

import app.coroutines.MultiTaskCoroutine
import app.fragments.CustomerLicenseFragment
import app.fragments.DraviVioLicenseFragment
import app.ui.adapters.BitmapViewHolder
import app.webview.ReloadAction
import app.webview.WebPageFragment
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TelvoNexContinuation(
    private val caseIndex: Int,
    private val count: Int,
    private var first: Any?,
    private var second: Any?
) {

    /**
     * The returned value is used only by case 0: the list add's result, or null when no
     * configuration came back. Every other case returns Unit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val fragment = first as GameCheckFragment
                val gameCheckService = fragment.gameCheckService
                val response = gameCheckService.getFormConfiguration(count)
                // A null response adds nothing, so the form is silently absent from the list.
                return response?.let {
                    (second as ArrayList<GetFormConfigurationResponse>).add(it)
                }
            }
            1 -> {
                val holder = first as BitmapViewHolder
                val pdfSet = second as List<*>
                val loader = holder.loader
                // Suspends until MultiTaskCoroutine finishes on the default dispatcher.
                withContext(
                    Dispatchers.Default,
                    MultiTaskCoroutine(loader, count, holder, pdfSet, null)
                )
                return Unit
            }
            2 -> {
                // Cases 2 and 3 read the fragment from second, and first is not used.
                val fragment = second as CustomerLicenseFragment
                fragment.viewModel.customer = fragment.dataManager.getCustomerByID(count)
                return Unit
            }
            3 -> {
                val fragment = second as DraviVioLicenseFragment
                fragment.pendingCustomer = fragment.dataManager.getCustomerByID(count)
                return Unit
            }
            else -> {
                val webPage = second as WebPageFragment
                // Here first must be a DataManager, and the customer is looked up by the page's
                // order customer id.
                val customer = (first as DataManager).getCustomerByID(webPage.orderCustomerId)
                if (customer != null) {
                    // The count picks the path: with a count of 2 or more, the dialog is shown
                    // with reload actions 0 and 1; with 1 or less, the primary user is set
                    // directly and reload action 2 follows. No customer means neither runs.
                    if (count > 1) {
                        webPage.biometricService.showSetPrimaryUserDialog(
                            customer,
                            webPage.pdfBackCallback,
                            webPage,
                            { ReloadAction(webPage, 0).invoke() },
                            { ReloadAction(webPage, 1).invoke() }
                        )
                    } else {
                        webPage.biometricService.setPrimaryUser(
                            customer,
                            webPage.pdfBackCallback,
                            webPage,
                            { ReloadAction(webPage, 2).invoke() }
                        )
                    }
                }
                return Unit
            }
        }
    }
}
