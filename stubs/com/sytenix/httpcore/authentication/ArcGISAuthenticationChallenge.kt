// Stand-in for the mapping SDK's ArcGISAuthenticationChallenge: a request that needs an ArcGIS
// credential, and the answer given to it.
package com.sytenix.httpcore.authentication

import kotlinx.coroutines.CompletableDeferred

public class ArcGISAuthenticationChallenge internal constructor(public val requestUrl: String) {
    internal object Factory {
        fun convertToPublic(core: com.sytenix.internal.jni.CoreArcGISAuthenticationChallenge): ArcGISAuthenticationChallenge? =
            ArcGISAuthenticationChallenge(core.requestURL)
    }

    internal val answer = CompletableDeferred<Result<ArcGISCredential?>>()

    internal fun continueWithCredential(credential: ArcGISCredential) {
        answer.complete(Result.success(credential))
    }

    internal fun continueWithPlatformApiError(error: Throwable, requestFailed: Boolean) {
        answer.complete(Result.failure(error))
    }

    internal fun cancel() {
        answer.complete(Result.failure(java.util.concurrent.CancellationException("Challenge cancelled")))
    }

    internal fun continueAndFail() {
        answer.complete(Result.success(null))
    }
}
