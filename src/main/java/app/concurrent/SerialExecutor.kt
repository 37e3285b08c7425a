/*
 * Runs submitted tasks one at a time on the delegate executor. execute wraps each task in a kind-0
 * TaskRunnable whose run calls scheduleNext after the task, so the next queued task reaches the
 * delegate only once the previous one ends. active and queue are read and changed only while
 * holding lock.
 */
package app.concurrent

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(
    val delegate: Executor,
    mode: Int
) : Executor {
    // 0: tasks are polled under the lock; other values poll under it as well. Both wrap each task in a
    // TaskRunnable that calls scheduleNext when the task ends.
    val mode = mode

    var active: Runnable? = null
    val queue = ArrayDeque<Runnable>()
    val lock = Any()

    override fun execute(runnable: Runnable) {
        when (this.mode) {
            0 -> {
                synchronized(lock) {
                    queue.offer(TaskRunnable(0, runnable, this))
                    // Starts a chain only when nothing is active; otherwise the running task's
                    // scheduleNext will pick this one up.
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    queue.add(TaskRunnable(0, runnable, this))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    // poll returns null on an empty queue, which resets active so the next execute
                    // starts a new chain.
                    active = queue.poll()
                    active?.let {
                        // The delegate receives the wrapper while lock is still held.
                        delegate.execute(it)
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    active = queue.poll()
                    active?.let {
                        delegate.execute(it)
                    }
                }
            }
        }
    }
}
