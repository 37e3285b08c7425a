/*
 * Routes ArcGIS and network authentication challenges through one shared queue and exposes that
 * queue's handlers, credential store and clear callback as properties that read and write the
 * queue directly. ArcGIS challenges are fire-and-forget: a coroutine on the IO dispatcher waits
 * for the queued response, then resumes the challenge with the matching continuation. Network
 * challenges instead suspend the caller until the queue returns a response, which is handed back
 * unchanged.
 */
package com.sytenix.httpcore.internal

import com.sytenix.ArcGISEnvironment
import com.sytenix.exceptions.ArcGISAuthenticationException
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallenge
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeHandler
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallenge
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeHandler
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkCredentialStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coordinates handling of authentication challenges through a shared [AuthenticationChallengeQueue].
 */
internal class AuthenticationDispatcher {

    /**
     * The queue is built on first use, so ArcGISEnvironment.scope is read only when a property or
     * handler method here first touches it.
     */
    private val challengeQueue by lazy { AuthenticationChallengeQueue(ArcGISEnvironment.scope) }

    /**
     * Reading or setting this property, or any of the three below, goes straight to the queue and
     * creates it if needed.
     */
    var arcGISAuthenticationChallengeHandler: ArcGISAuthenticationChallengeHandler?
        by challengeQueue::arcGISAuthenticationChallengeHandler

    var networkAuthenticationChallengeHandler: NetworkAuthenticationChallengeHandler?
        by challengeQueue::networkAuthenticationChallengeHandler

    var networkCredentialStore: NetworkCredentialStore
        by challengeQueue::networkCredentialStore

    var onNetworkCredentialStoreCleared: () -> Unit
        by challengeQueue::onCredentialStoreCleared

    /**
     * Handle the [challenge] in the following sequence:
     * - Enqueue and handle the [challenge]
     * - After obtaining a response, continue execution of the [challenge]
     */
    fun handleArcGISChallengeAsync(challenge: ArcGISAuthenticationChallenge) =
        ArcGISEnvironment.scope.launch(Dispatchers.IO) {
            val response = challengeQueue.enqueue(challenge)

            // Only the continuation calls are guarded; the enqueue call above sits outside this
            // try.
            try {
                when (response) {
                    is ArcGISAuthenticationChallengeResponse.ContinueWithCredential ->
                        challenge.continueWithCredential(response.credential)

                    is ArcGISAuthenticationChallengeResponse.ContinueAndFailWithError -> {
                        // Only an ArcGISAuthenticationException marks the request as failed; any
                        // other error is passed on with the flag false.
                        val requestFailed = response.error is ArcGISAuthenticationException
                        challenge.continueWithPlatformApiError(response.error, requestFailed)
                    }

                    is ArcGISAuthenticationChallengeResponse.Cancel ->
                        challenge.cancel()

                    is ArcGISAuthenticationChallengeResponse.ContinueAndFail ->
                        challenge.continueAndFail()
                }
            } catch (e: Throwable) {
                // A throwable raised while continuing is reported on the same challenge, with the
                // request-failed flag false.
                challenge.continueWithPlatformApiError(e, false)
            }
        }

    /**
     * Suspends and handles an authentication [challenge] from the network interceptor.
     */
    suspend fun handleNetworkAuthenticationChallenge(
        challenge: NetworkAuthenticationChallenge,
    ): NetworkAuthenticationChallengeResponse {
        // Unlike the ArcGIS path, the response is returned for the caller to act on.
        return challengeQueue.enqueue(challenge)
    }
}
