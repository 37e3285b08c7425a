// Stand-in for the mapping SDK's ArcGISAuthenticationChallengeHandler: what the app supplies to
// answer ArcGIS credential challenges.
package com.sytenix.httpcore.authentication

public fun interface ArcGISAuthenticationChallengeHandler {
    public suspend fun handleArcGISAuthenticationChallenge(
        challenge: ArcGISAuthenticationChallenge
    ): ArcGISAuthenticationChallengeResponse
}
