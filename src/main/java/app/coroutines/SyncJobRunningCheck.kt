package app.coroutines

import com.sytenix.tasks.JobStatus
import com.sytenix.tasks.geodatabase.SyncGeodatabaseJob

/** Returns true while the sync job has neither failed nor succeeded. */
internal class SyncJobRunningCheck_(
    private val job: SyncGeodatabaseJob,
) : suspend (Int) -> Boolean {
  /**
   * The progress argument is ignored; only the job status decides whether to continue.
   */
  override suspend fun invoke(progress: Int): Boolean =
      job.status.value != JobStatus.Failed &&
          job.status.value != JobStatus.Succeeded
}
