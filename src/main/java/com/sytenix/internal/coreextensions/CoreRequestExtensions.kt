package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreCancelRequestCallbackListener
import com.sytenix.internal.jni.CoreRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the [CoreRequest] is canceled.
 *
 * ### **How it works**
 * This function sets a [CoreCancelRequestCallbackListener] on the request and resumes the coroutine
 * when the request is canceled. If the coroutine is canceled, it removes the callback.
 *
 * ### **Example usage**
 * ```
 * launch {
 *     request.awaitCancellation()
 *     // The request is now canceled.
 * }
 * ```
 */
internal suspend fun CoreRequest.awaitCancellation() {
    // If the coroutine is cancelled first, it resumes with CancellationException instead of
    // returning.
    suspendCancellableCoroutine<Unit> { continuation ->
        setCancelRequestCallback(object : CoreCancelRequestCallbackListener {
            override fun cancelRequest() {
                // The callback must fire at most once, because resuming the same continuation
                // twice throws IllegalStateException.
                continuation.resume(Unit)
            }
        })

        // If the coroutine is cancelled, remove the callback.
        continuation.invokeOnCancellation {
            // Detaching the listener stops the request from holding the continuation after the
            // coroutine has ended.
            setCancelRequestCallback(null)
        }
    }
}
