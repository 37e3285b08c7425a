/*
 * Opens a page from the harvest filter list in one of two ways, chosen by caseId. Case 0 resumes a
 * saved request: it sets the decrypted customer id and attaches the request to the page before
 * switching to it. Any other value deletes the saved submission and then switches. In both cases,
 * a null page skips the switch.
 */
package app.harvest3

import app.harvest.HarvestReportFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HarvestPageOpener(
    private val request: SaveHarvestRecordRequest?,
    private val page: Page?,
    private val owner: HarvestFilterFragment,
    private val caseId: Int
) : () -> Unit {

    override operator fun invoke() {
        when (caseId) {
            0 -> {
                // With a null request or CID, selectedCustomerId is set to null, which clears any
                // earlier customer.
                val encryptedCid = if (request != null) request.encryptedCID else null
                val decryptedCid = if (encryptedCid != null) {
                    owner.encryptionService.decryptCid(encryptedCid)
                } else {
                    null
                }
                HarvestReportFragment.selectedCustomerId = decryptedCid
                page?.let {
                    // The page carries the request as resumeForm, so the opened page starts from
                    // the saved values.
                    it.resumeForm = request
                    (owner.activity as MainActivity).changePage(it)
                }
            }
            else -> {
                val requestId = request?.id
                // The activity is read when the opener is invoked, before the coroutine starts and
                // its IO step runs.
                val activity = owner.activity
                owner.lifecycleScope.launch {
                    if (requestId != null) {
                        // Not resuming drops the saved report; it is deleted off the main thread,
                        // and the page changes only after it.
                        withContext(Dispatchers.IO) { owner.dataManager.deleteResumeHarvestSubmission(requestId.toString()) }
                    }
                    page?.let {
                        (activity as MainActivity).changePage(it)
                    }
                }
            }
        }
    }
}
