// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.workDataOf
import app.maps.portal.MapReadyCoroutine
import app.maps.portal.OfflineMapsFragment
import app.state.StateHolder
import app.state.StateValue
import app.status.MapStatus
import app.sync.SyncTask
import app.ui2.DownloadState
import app.ui2.Finished
import app.ui2.IndeterminateProgress
import app.ui2.Progress
import app.ui2.ErrorDialogCoroutine
import app.ui2.PdfViewerFragment
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker
import com.talderix.dravivio.services.DataManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Flow collector shared by several callers; [kind] selects what is done with each value. */
internal class SyncProgressEmitter_(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

  /**
   * Each branch casts target and value to the types its kind expects, so a mismatched pair fails
   * with ClassCastException at that cast.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    // Kinds 0 to 2 write the same "Progress" key into the worker's progress data, so a WorkInfo
    // observer such as kind 6 reads it the same way whichever worker set it.
    when (kind) {
      0 -> {
          (target as OfflineGeoDatabaseSyncWorker)
              .setProgress(workDataOf("Progress" to (value as Int)))
      }
      1 -> {
          (target as OfflineJobWorker)
              .setProgress(workDataOf("Progress" to (value as Int)))
      }
      2 -> {
          (target as OfflineSyncJobWorker)
              .setProgress(workDataOf("Progress" to (value as Int)))
      }
      // Kind 3 keeps only the first value: the ObjectRef holds it, and the abort ends collection
      // before a second emit could overwrite it.
      3 -> {
          (target as Ref.ObjectRef<Any?>).element = value
          // Stops the upstream collection once the value has been stored.
          throw AbortFlowException(this)
      }
      4 -> {
          val fragment = target as PdfViewerFragment
          // This when has no else branch, so only Finished, Progress and IndeterminateProgress
          // values are acted on.
          when (val downloadState = value as DownloadState) {
              is Finished -> {
                  // On Finished, the step runs on the main thread with kind 0 and a null
                  // continuation, and emit suspends until it returns.
                  withContext(
                      Dispatchers.Main,
                      ErrorDialogCoroutine(fragment, null, 0)
                  )
              }
              is Progress -> {
                  // Determinate mode is set before the percent so the bar shows it; for example, a
                  // Progress with percent 40 fills the bar to 40.
                  fragment.binding.progressBar.isIndeterminate = false
                  fragment.binding.progressBar.setProgress(downloadState.percent)
              }
              is IndeterminateProgress -> {
                  fragment.binding.progressBar.isIndeterminate = true
              }
          }
      }
      5 -> {
          (target as StateHolder).state.set(value as StateValue)
      }
      6 -> {
          // A null list throws NullPointerException here instead of being skipped.
          val workInfos = (value as List<WorkInfo>?)!!
          val fragment = target as OfflineMapsFragment
          // Each WorkInfo is matched to the first offline map whose name is among its tags; work
          // with no matching map, or an empty map list, does nothing.
          workInfos.forEach { workInfo: WorkInfo ->
              val mapRecord = fragment.viewModel.offlineMaps.value
                  ?.firstOrNull { workInfo.tags.contains(it.name) }
              mapRecord?.let { record ->
                  val mapId = record.id
                  when (workInfo.state) {
                      WorkInfo.State.RUNNING -> {
                          fragment.viewModel.runningIds.add(mapId)
                          // A missing or non-Int "Progress" counts as 0, and 0 posts nothing, so
                          // the row keeps its last status; a value of 35 posts (id, 35, Sync).
                          val progress = workInfo.progress.keyValueMap["Progress"] as? Int ?: 0
                          if (progress != 0) {
                              fragment.postUpdate(mapId.toLong(), progress, MapStatus.Sync)
                          }
                      }

                      WorkInfo.State.SUCCEEDED -> {
                          // remove returns true only if the id was being tracked, so a SUCCEEDED
                          // WorkInfo seen again later does not post 100 or start MapReadyCoroutine
                          // a second time.
                          if (fragment.viewModel.runningIds.remove(mapId)) {
                              fragment.postUpdate(mapId.toLong(), 100, MapStatus.ReadyToOpen)
                              // The map-ready step runs on Dispatchers.IO inside the fragment's
                              // lifecycleScope, so it is cancelled when that lifecycle ends.
                              fragment.lifecycleScope.launch(
                                  Dispatchers.IO,
                                  block = MapReadyCoroutine(
                                      fragment,
                                      record,
                                      null,
                                      3
                                  )
                              )
                          }
                      }

                      WorkInfo.State.FAILED,
                      WorkInfo.State.CANCELLED -> {
                          // A failed or cancelled map moves from the running set to the failed
                          // set, and pruneWork then asks WorkManager to clear its finished work
                          // records.
                          fragment.viewModel.runningIds.remove(mapId)
                          fragment.viewModel.failedIds.add(mapId)
                          fragment.workManager.pruneWork()
                      }

                      WorkInfo.State.BLOCKED,
                      WorkInfo.State.ENQUEUED -> {
                          fragment.viewModel.runningIds.add(mapId)
                          // Queued or blocked work posts -1 as its progress, since it has no
                          // percent yet, and is already counted as running.
                          fragment.postUpdate(mapId.toLong(), -1, MapStatus.Queued)
                      }

                      else -> {
                      }
                  }
              }
          }
      }
      else -> {
          // Any kind outside 0 to 6 expects an Int progress and a SyncTask target, whose tag is
          // used for the log line.
          val progress = value as Int
          val tag = (target as SyncTask).tag
          val message = "sync progress $progress %"
          // Logs only when the application is up and data logging is enabled.
          if (MainApplication.hasInstance() &&
              DataManager(MainApplication.appContext()).shouldLogData()
          ) {
              Log.i(tag, message)
          }
      }
    }
  }
}

/**
 * Main-thread steps that suspend tasks hand to withContext; [kind] selects the step.
 * 5: after a biometric migration that did not finish (SuspendTaskContinuation task 9), the home page
 * asks again about Auto-Login for the primary customer, as it does when migration can't run at all.
 */
class SyncProgressEmitter(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Only kind 5 does anything; every other kind returns at once without touching owner.
    when (kind) {
      5 -> (owner as app.ui2.HomeFragment).askAutoLogin()
    }
  }
}
