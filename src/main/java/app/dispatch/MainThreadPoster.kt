package app.dispatch

import app.executor.AppExecutors
import java.util.concurrent.Executor

/**
 * Runs each task on the main thread, through the executors' main-thread handler.
 */
class MainThreadPoster(val kind: Int, private val executors: AppExecutors) : Executor {
    override fun execute(command: Runnable) {
        executors.mainHandler.post(command)
    }
}
