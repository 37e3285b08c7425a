/*
 * Callable observer whose kind selects how a value is read. A Boolean chooses between a sync
 * request and a review request. A Boolean toggles the progress bar. A SyncState drives the loading
 * flag and refreshes customers. A null Boolean counts as false.
 */
package app.webview

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.SyncManager.SyncState
import kotlinx.coroutines.launch

// kind 0: sync or review request, 1: loading view visibility, otherwise: sync state changes
internal class StateObserver(val fragment: WebPageFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if ((value as Boolean?) == true) {
                    (fragment.activity as MainActivity).requestSyncOnResume()
                } else {
                    (fragment.activity as MainActivity).requestReviewIfNeeded()
                }
            }
            1 -> {
                if ((value as Boolean?) == true) {
                    // If binding or progressBar is null, the visibility change is skipped.
                    fragment.binding?.progressBar?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.progressBar?.visibility = View.GONE
                }
            }
            else -> {
                when (value as SyncState?) {
                    // Both completion states clear loading and refresh customers, passing the list
                    // size read before the coroutine starts. Every other state, including null,
                    // turns loading on.
                    SyncState.Complete, SyncState.CompleteWithError -> {
                        fragment.viewModel.loading.value = false
                        val dataManager = fragment.dataManager
                        val customerCount = dataManager.customers.customerList.size
                        fragment.lifecycleScope.launch {
                            fragment.refreshCustomers(dataManager, customerCount)
                        }
                    }
                    else -> fragment.viewModel.loading.value = true
                }
            }
        }
    }
}
