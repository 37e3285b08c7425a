/*
 * Runs suspending work for the fragment chosen by caseIndex. Cases 0 and 1 pass a view model state
 * and worker names to the sync manager's getFlow. Any other case polls a main-thread check, then
 * runs one final main-thread step.
 */
package app.harvest3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SyncObserverCoroutine(
    val fragment: GameCheckFragment,
    val caseIndex: Int
) {

    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // The enotch sync state is tied to two worker names, while offline submissions use
                // one.
                fragment.syncManager.getFlow(
                    fragment.viewModel.enotchSyncState,
                    *arrayOf("APIWorker_EnotchSync", "APIWorker")
                )
            }

            1 -> {
                fragment.syncManager.getFlow(
                    fragment.viewModel.offlineSubmissionState,
                    *arrayOf("APIWorker_OfflineSubmission")
                )
            }

            else -> {
                // Poll every 25 ms until the check run on the main thread returns false
                while (withContext(Dispatchers.Main) {
                        RefreshHarvestCoroutine(fragment, 1).invoke()
                    } as Boolean
                ) {
                    delay(25)
                }

                // This step runs once, after the poll's check has returned false.
                withContext(Dispatchers.Main) {
                    RefreshHarvestCoroutine(fragment, 2).invoke()
                }
            }
        }
    }
}
