/*
 * Creates named threads, with the daemon flag choosing only the name prefix and a shared counter
 * numbering the threads.
 */
package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class WorkerThreadFactory(daemon: Boolean) : ThreadFactory {

	private val daemon: Boolean
	private val threadCounter: AtomicInteger

	override fun newThread(runnable: Runnable): Thread {
		val prefix = when {
			daemon -> "WM.task-"
			else -> "androidx.work-"
		}
		// The counter starts at 0, so the first two threads are "WM.task-1" and "WM.task-2" when
		// daemon is true.
		return Thread(runnable, prefix + threadCounter.incrementAndGet())
	}

	init {
		this.daemon = daemon
		this.threadCounter = AtomicInteger(0)
	}
}
