package com.sytenix

import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreError
import com.sytenix.internal.jni.CoreLoadStatus

/**
 * Represents the load status of an ArcGIS component.
 */
public sealed class LoadStatus(
    internal val coreLoadStatus: CoreLoadStatus
) {

    public object Loaded : LoadStatus(CoreLoadStatus.LOADED)

    public object NotLoaded : LoadStatus(CoreLoadStatus.NOTLOADED)

    /**
     * Unlike the singleton states, each failure carries its own error, and equality compares that
     * error.
     */
    public data class FailedToLoad(val error: Throwable) : LoadStatus(CoreLoadStatus.FAILEDTOLOAD)

    public object Loading : LoadStatus(CoreLoadStatus.LOADING)

    /**
     * Indicates whether [coreLoadStatus] is in a terminal loaded state
     * (i.e. Loaded or FailedToLoad).
     */
    public fun isTerminal(): Boolean =
        coreLoadStatus == CoreLoadStatus.LOADED || coreLoadStatus == CoreLoadStatus.FAILEDTOLOAD

    override fun toString(): String = when (this) {
        is NotLoaded -> "NotLoaded"
        is Loaded -> "Loaded"
        is FailedToLoad -> toString()
        is Loading -> "Loading"
    }

    public companion object {
        /**
         * Converts the [coreLoadStatus] to [LoadStatus].
         *
         * @param error The coreError is non-null when [coreLoadStatus] is [CoreLoadStatus.FAILEDTOLOAD].
         */
        public fun convertToPublic(coreLoadStatus: CoreLoadStatus, error: CoreError?): LoadStatus {
            // A non-null error always yields FailedToLoad, whatever coreLoadStatus says. With a
            // null error, FAILEDTOLOAD reaches the else branch and throws IllegalStateException.
            return if (error != null) {
                FailedToLoad(error.convertToPublic())
            } else when (coreLoadStatus) {
                CoreLoadStatus.LOADING -> Loading
                CoreLoadStatus.LOADED -> Loaded
                // UNKNOWN is reported as NotLoaded, so callers never see a separate unknown state.
                CoreLoadStatus.NOTLOADED, CoreLoadStatus.UNKNOWN -> NotLoaded
                else -> throw IllegalStateException("error cannot be null when load status is FailedToLoad")
            }
        }
    }
}
