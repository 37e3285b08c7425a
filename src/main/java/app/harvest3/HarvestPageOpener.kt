package app.harvest3

import app.harvest.HarvestReportFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import kotlinx.coroutines.runBlocking

/**
 * caseId 0 resumes the saved request on the page. Any other value runs SuspendTask on the request
 * id first, then opens the page without resuming.
 */
class HarvestPageOpener(
    private val request: SaveHarvestRecordRequest?,
    private val page: Page?,
    private val owner: HarvestFilterFragment,
    private val caseId: Int
) : () -> Unit {

    override operator fun invoke() {
        when (caseId) {
            0 -> {
                val encryptedCid = if (request != null) request.encryptedCID else null
                val decryptedCid = if (encryptedCid != null) {
                    owner.encryptionService.decryptCid(encryptedCid)
                } else {
                    null
                }
                // Set to null when there is no encrypted CID, which clears any previous selection.
                HarvestReportFragment.selectedCustomerId = decryptedCid
                page?.let {
                    it.resumeForm = request
                    (owner.activity as MainActivity).changePage(it)
                }
            }
            else -> {
                val requestId = request?.id
                if (requestId != null) {
                    // Not resuming drops the saved report; runBlocking blocks this thread until it
                    // is deleted, so the page changes only after it.
                    runBlocking { owner.dataManager.deleteResumeHarvestSubmission(requestId.toString()) }
                }
                page?.let {
                    (owner.activity as MainActivity).changePage(it)
                }
            }
        }
    }
}
