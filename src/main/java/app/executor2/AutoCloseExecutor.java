/*
 * Thread pool executor that can be used as a try-with-resources resource. close shuts the pool
 * down and then blocks until every queued and running task has finished.
 */
package app.executor2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AutoCloseExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        ExecutorService executorService = this;
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = isTerminated();
        if (terminated) {
            return;
        }
        // shutdown stops new submissions, but tasks that are already queued still run.
        shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow, which interrupts running tasks.
                // Later interrupts are ignored, and the loop keeps waiting in one-day slices until
                // the pool has terminated.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Restores the interrupt status that the catch consumed, so the caller can still see
            // that it was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    public AutoCloseExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
