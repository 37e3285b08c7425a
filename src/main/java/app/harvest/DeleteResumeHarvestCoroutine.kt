/*
 * Deletes the fragment's resume-harvest submission through its DataManager as a suspend step, and
 * in variant 0 also refreshes the hosting activity's current tab.
 */
package app.harvest

import com.talderix.dravivio.MainActivity

internal class DeleteResumeHarvestCoroutine(
    private val fragment: HarvestReportFragment,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // The tab refresh runs only after this delete returns, and the as? cast skips it
                // when the activity is null or not a MainActivity.
                fragment.dataManager.deleteResumeHarvestSubmission(fragment.resumeSubmissionId)
                (fragment.activity as? MainActivity)?.refreshCurrentTab()
            }
            1 -> {
                fragment.dataManager.deleteResumeHarvestSubmission(fragment.resumeSubmissionId)
            }
            else -> {
                val dm = fragment.dataManager
                val request = fragment.resumeSubmissionId
                dm.deleteResumeHarvestSubmission(request)
            }
        }
    }
}
