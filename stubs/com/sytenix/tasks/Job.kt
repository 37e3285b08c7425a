// Stand-in for the mapping SDK's Job: long-running work (generate, download or sync an offline map)
// that is started, reports status and progress, and ends in a result.
package com.sytenix.tasks

import kotlinx.coroutines.flow.StateFlow

public interface Job<T> {
    public val status: StateFlow<JobStatus>
    public val progress: StateFlow<Int>
    public val messages: StateFlow<List<JobMessage>>

    /** Starts the job; false if it had already been started. */
    public fun start(): Boolean

    /** Waits for the job to end and returns its result. */
    public suspend fun result(): Result<T>

    /** Cancels the job; true if it was running. */
    public suspend fun cancel(): Result<Boolean>
}
