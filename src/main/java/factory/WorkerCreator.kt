package factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Builds one kind of worker with its services filled in; Preferences picks it by worker class name. */
interface WorkerCreator {
    fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker
}
