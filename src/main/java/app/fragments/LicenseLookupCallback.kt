/*
 * Turns observed values into UI effects on a login fragment. The action code fixed at construction
 * decides how the untyped value is cast and handled. Most dialog branches first set the view
 * model's loadingState to false, then show an activity dialog, then reset a view-model field to
 * false or null so that their guard skips the next delivery. The other branches request a sync on
 * resume or a review, open an identifier dialog, set the primary user, react to sync states, or
 * post a customer list to the list view.
 */
package app.fragments

import android.os.Bundle
import android.util.Log
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import session.CustomerSelection
import app.concurrent.TaskRunnable

class LicenseLookupCallback(val fragment: LoginFragment, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The value must be a non-null Boolean: true asks the activity to sync on resume,
                // and false asks it to request a review.
                if (value as Boolean) {
                    val activity = fragment.activity as MainActivity
                    activity.requestSyncOnResume()
                } else {
                    val activity = fragment.activity as MainActivity
                    activity.requestReviewIfNeeded()
                }
            }

            // Null or empty errors are ignored. Resetting errorMessage to null makes the next
            // delivery null, which this guard skips, so the dialog shows once.
            1 -> {
                val error = value as String?
                if (error != "" && error != null) {
                    fragment.viewModel.loadingState.value = false
                    val activity = fragment.activity as MainActivity
                    activity.showErrorDialog("No Customer Found", error, false)
                    fragment.viewModel.errorMessage.value = null
                }
            }

            2 -> {
                // A null or false value does nothing; the identifier dialog also needs
                // allowFullSSNSync to be true in config.
                if ((value as Boolean?) == true) {
                    if (fragment.config?.draviVioLicenseSettings?.allowFullSSNSync == true) {
                        // The lookup request built by the view model goes to the dialog as the
                        // "request" parcelable.
                        val request = fragment.viewModel.buildLookupRequest()
                        val dialog = IdentifierFragment()
                        val args = Bundle()
                        args.putParcelable("request", request)
                        dialog.arguments = args
                        val tag = IdentifierFragment::class.simpleName
                        dialog.show(fragment.childFragmentManager, tag)
                    }
                }
            }

            3 -> {
                val customer = value as Customer?
                customer?.id?.let {
                    CustomerSelection.customerId = customer.id
                    // The log line is written only when the application instance exists and
                    // DataManager reports that data logging is on.
                    if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                        Log.i("LicenseLookupFragment", "Time to sync licenses")
                    }
                    fragment.viewModel.loadingState.value = false
                    // With more than one stored customer, a set-primary dialog is shown and
                    // PrimaryUserCallback codes 1 and 2 are passed. With zero or one customer, the
                    // primary user is set directly with code 0.
                    if (fragment.dataManager.customers.customerList.size > 1) {
                        fragment.biometricService.showSetPrimaryUserDialog(
                            customer,
                            fragment.listAdapter,
                            fragment,
                            PrimaryUserCallback(fragment, 1),
                            PrimaryUserCallback(fragment, 2),
                        )
                    } else {
                        fragment.biometricService.setPrimaryUser(
                            customer,
                            fragment.listAdapter,
                            fragment,
                            PrimaryUserCallback(fragment, 0),
                        )
                    }
                    // Clearing selectedCustomer makes the next delivery null, which the id check
                    // above skips.
                    fragment.viewModel.selectedCustomer.value = null
                }
            }

            4 -> {
                // Only the completed-with-error state and the loading state are handled; every
                // other state, including null, is ignored.
                when (value as SyncManager.SyncState?) {
                    SyncManager.SyncState.CompleteWithError -> {
                        fragment.viewModel.loadingState.value = false
                        // The customer fetch suspends in the fragment's lifecycle scope. Its
                        // result is stored in selectedCustomer, and only after that is fetchJob
                        // cleared.
                        fragment.lifecycleScope.launch {
                            fragment.viewModel.selectedCustomer.value =
                                CustomerFetchCoroutine(
                                    fragment,
                                ).invoke(this)
                            fragment.viewModel.fetchJob = null
                        }
                    }

                    SyncManager.SyncState.IsLoading -> { fragment.viewModel.loadingState.value = true }
                    else -> {}
                }
            }

            5 -> {
                if (value as Boolean) {
                    fragment.viewModel.loadingState.value = false
                    val activity = fragment.activity as MainActivity
                    // When config or its settings are absent, the dialog body falls back to an
                    // empty string.
                    activity.showErrorDialog(
                        "Timeout Error",
                        fragment.config?.draviVioLicenseSettings?.serverTimeoutMsg ?: "",
                        false,
                    )
                    fragment.viewModel.dataLoading.value = false
                }
            }

            6 -> {
                if (value as Boolean) {
                    fragment.viewModel.loadingState.value = false
                    val activity = fragment.activity as MainActivity
                    activity.showErrorDialog(
                        "Server Error",
                        fragment.config?.draviVioLicenseSettings?.serverErrorMsg ?: "",
                        false,
                    )
                    // Resetting lookupFailed to false means the Boolean guard above skips the next
                    // delivery, so the dialog is not shown twice.
                    fragment.viewModel.lookupFailed.value = false
                }
            }

            7 -> {
                if (value as Boolean) {
                    fragment.viewModel.loadingState.value = false
                    val activity = fragment.activity as MainActivity
                    activity.showErrorDialog(
                        "Unable to Complete Setup",
                        fragment.config?.draviVioLicenseSettings?.noKeyErrorMsg ?: "",
                        false,
                    )
                    fragment.viewModel.authKeyMissing.value = false
                }
            }

            8 -> {
                // The list goes to TaskRunnable with code 17 and is posted to the list view's
                // message queue, so it runs on the UI thread. Nothing is posted when binding or
                // list is null.
                val customers = value as List<Customer>?
                fragment.binding?.list?.post(TaskRunnable(17, fragment, customers))
            }

            else -> {
                // Any other code treats the value as a message: a non-null message is shown by the
                // activity, and lookupStatus is then cleared to null.
                val message = value as String?
                if (message != null) {
                    val activity = fragment.activity as MainActivity
                    activity.showMessage(message)
                    fragment.viewModel.lookupStatus.value = null
                }
            }
        }
    }
}
