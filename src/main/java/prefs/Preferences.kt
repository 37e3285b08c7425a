package prefs

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import factory.WorkerCreator
import javax.inject.Provider

/**
 * The app's WorkManager worker factory: maps a worker class name to the provider of its
 * [WorkerCreator], as BaseApplication registers them. A class name it does not hold gives null, so
 * WorkManager falls back to its default factory.
 */
class Preferences(private val workerFactories: Map<String, *>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val entry = workerFactories[workerClassName] ?: return null
        val creator = (if (entry is Provider<*>) entry.get() else entry) as? WorkerCreator ?: return null
        return creator.createWorker(appContext, workerParameters)
    }
}
