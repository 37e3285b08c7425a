// Stand-in for the mapping SDK's AuthenticationChallengeQueue: hands challenges to the app's
// handlers one at a time, and keeps the network credential store.
package com.sytenix.httpcore.internal

import com.sytenix.exceptions.ArcGISAuthenticationException
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallenge
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeHandler
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallenge
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeHandler
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkCredentialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AuthenticationChallengeQueue(private val scope: CoroutineScope) {
    private val lock = Mutex()

    var arcGISAuthenticationChallengeHandler: ArcGISAuthenticationChallengeHandler? = null
    var networkAuthenticationChallengeHandler: NetworkAuthenticationChallengeHandler? = null
    var networkCredentialStore: NetworkCredentialStore = NetworkCredentialStore()
    var onCredentialStoreCleared: () -> Unit = {}

    suspend fun enqueue(challenge: ArcGISAuthenticationChallenge): ArcGISAuthenticationChallengeResponse = lock.withLock {
        arcGISAuthenticationChallengeHandler?.handleArcGISAuthenticationChallenge(challenge)
            ?: ArcGISAuthenticationChallengeResponse.ContinueAndFailWithError(
                ArcGISAuthenticationException("No ArcGIS authentication challenge handler for ${challenge.requestUrl}"))
    }

    suspend fun enqueue(challenge: NetworkAuthenticationChallenge): NetworkAuthenticationChallengeResponse = lock.withLock {
        networkAuthenticationChallengeHandler?.handleNetworkAuthenticationChallenge(challenge)
            ?: NetworkAuthenticationChallengeResponse.ContinueAndFail
    }
}
