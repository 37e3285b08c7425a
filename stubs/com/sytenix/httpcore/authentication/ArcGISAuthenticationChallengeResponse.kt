// Stand-in for the mapping SDK's ArcGISAuthenticationChallengeResponse.
package com.sytenix.httpcore.authentication

public sealed class ArcGISAuthenticationChallengeResponse {
    public class ContinueWithCredential(public val credential: ArcGISCredential) : ArcGISAuthenticationChallengeResponse()
    public class ContinueAndFailWithError(public val error: Throwable) : ArcGISAuthenticationChallengeResponse()
    public object ContinueAndFail : ArcGISAuthenticationChallengeResponse()
    public object Cancel : ArcGISAuthenticationChallengeResponse()
}
