package com.sytenix

import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that represents loadable items.
 */
public interface Loadable {

    /**
     * Cancels a pending load operation.
     */
    public fun cancelLoad()

    /**
     * Returns the current load status of [this].
     */
    public val loadStatus: StateFlow<LoadStatus>

    /**
     * Loads this object asynchronously.
     *
     * After the load operation is complete, this function will return [Result<Unit>] with
     * either [Result.success] or [Result.failure].
     */
    public suspend fun load(): Result<Unit>

    /**
     * Attempts to load this object asynchronously again.
     *
     * After the retry load operation is complete, this function will return [Result<Unit>] with
     * either [Result.success] or [Result.failure].
     */
    public suspend fun retryLoad(): Result<Unit>
}
