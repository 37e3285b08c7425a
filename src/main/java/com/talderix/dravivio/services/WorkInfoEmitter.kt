/*
 * Turns each WorkManager status list it collects into sync banner updates and a sync state for
 * observers. A first pass checks whether any worker is active. A second pass reacts to each worker
 * by state and shows running progress, completion, or retry failures. Finished workers update the
 * UI only once nothing is active.
 */
package com.talderix.dravivio.services

import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

class WorkInfoEmitter (

    private val syncManager: SyncManager,
    private val liveData: MutableLiveData<SyncManager.SyncState>?,

    ) :FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {

        // A worker counts as active while it is neither finished, blocked nor enqueued.
        var hasActiveWorker = false

        for (workInfo in value) {
            val state = workInfo.state
            // With one RUNNING and one SUCCEEDED worker, the flag ends true.
            hasActiveWorker = hasActiveWorker || (!state.isFinished && state != WorkInfo.State.BLOCKED && state != WorkInfo.State.ENQUEUED)
        }

        for (workInfo in value) {
            val tags: Set<String> = workInfo.tags
            val runAttempts = workInfo.runAttemptCount
            val shouldShowBanner = tags.contains("ShowSyncBanner")
            when (workInfo.state) {
                WorkInfo.State.RUNNING -> {
                    // The ModuleID progress value reaches the banner only for work tagged
                    // ShowSyncBanner; without the value nothing happens.
                    workInfo.progress.getString("ModuleID")?.let {
                        syncManager.syncBarView?.takeIf { shouldShowBanner }?.showMessage(it, false)
                    }
                }
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED,
                WorkInfo.State.SUCCEEDED -> {

                    if (!hasActiveWorker) {
                        // A missing key or a non-Boolean value counts as no error.
                        val hasError = workInfo.outputData.keyValueMap.get("HarvestReportError") as? Boolean
                        if (hasError == true) {
                            syncManager.syncBarView?.showFailed("PendingOfflineReports", shouldShowBanner) {
                                syncManager.syncBarView?.slideIn { SwitchingFunction0(syncManager, 2).invoke() }
                            }

                            liveData?.value = SyncManager.SyncState.Complete
                        } else {
                            syncManager.syncBarView?.slideIn { SwitchingFunction0(syncManager, 2).invoke() }

                            liveData?.value = SyncManager.SyncState.Complete
                        }
                    }
                }
                WorkInfo.State.ENQUEUED -> {
                    // An enqueued worker with earlier run attempts is being retried. The first
                    // configured module whose name is among its tags is shown as failed, and
                    // nothing changes if no module matches.
                    if (runAttempts > 0) {
                        syncManager.config?.module
                            ?.firstOrNull { tags.contains(it.moduleId.name) }?.let {
                            syncManager.syncBarView?.showFailed(it.moduleId.name, shouldShowBanner) {
                                syncManager.syncBarView?.slideIn { SwitchingFunction0(syncManager, 2).invoke() }
                            }
                            // With a module attempts value of 3, a run count of 4 on deep-link
                            // work gives CompleteWithError, while 3 gives Complete.
                            if (runAttempts > it.attempts && tags.contains("FROM_DEEP_LINK")) {
                                liveData?.value = SyncManager.SyncState.CompleteWithError
                            } else {
                                liveData?.value = SyncManager.SyncState.Complete
                            }
                        }
                    }
                }
                else -> {

                }
            }

            // While any worker is active, this runs after each worker and overwrites the Complete
            // set by an ENQUEUED branch, so IsLoading is the final value.
            if (hasActiveWorker) {
                liveData?.value = SyncManager.SyncState.IsLoading
            }
        }
    }
}
