/*
 * Handles the two buttons of the customer search dialog. For the lookup action it calls the
 * license service on the IO dispatcher and filters the found customers with
 * CustomerSearchFragment.loadEligibleCustomers. It then switches to the main thread to take one
 * outcome: hand the failed response to AppTaskRunner, show a message dialog, or pass the eligible
 * list to the parent CheckInFragment and close the dialog. isLoadingLiveData is set true before
 * the network work and false after it.
 */
package app.events.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.AppTaskRunner

/**
 * Action 0 validates the lookup form and then looks the member up for the group. Any other value dismisses the
 * dialog.
 */
class ClickActionListener(private val fragment: CustomerSearchFragment, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {

    when (action) {
        0 -> {
            if (!fragment.binding.customerLookupView.isSearchReady()) {
                (fragment.activity as MainActivity).showErrorDialog(
                    "Error in Form",
                    "Please Check all Entries for Errors:\n" + fragment.binding.customerLookupView.getErrors(),
                    false
                )
            } else {

                // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO
                ) {
                    fragment.isLoadingLiveData.postValue(true)
                    val lookup = fragment.binding.customerLookupView
                    val response = fragment.licenseService.lookupCustomerAsync(lookup.getCustomerLookupRequest()).await()
                    // Empty for a null or unsuccessful response, or one with no body or no
                    // customer list.
                    val found = response?.takeIf { it.isSuccessful }?.body()?.customers.orEmpty()
                    // The eligibility pass is skipped when nothing was found; otherwise the form's
                    // date string must be non-null.
                    val eligible = if (found.isEmpty()) emptyList() else CustomerSearchFragment.loadEligibleCustomers(fragment, found, lookup.getDateString()!!)
                    fragment.isLoadingLiveData.postValue(false)
                    withContext(Dispatchers.Main) {
                        when {
                            // Order matters: a failed response also leaves found empty, so it is
                            // tested first, and only the last branch closes the dialog.
                            response == null || !response.isSuccessful -> AppTaskRunner(fragment, response, 29).invokeSuspend(kotlin.Result.success(Unit))
                            found.isEmpty() -> CustomerMessageAction(1, fragment).execute()
                            eligible.isEmpty() -> CustomerMessageAction(0, fragment).execute()
                            else -> WmaCustomerLambda(fragment.parentFragment as CheckInFragment, 0).invoke(eligible).also { fragment.dismiss() }
                        }
                    }
                }
            }
        }

        else -> {
            fragment.dismiss()
        }
    }
}
}
