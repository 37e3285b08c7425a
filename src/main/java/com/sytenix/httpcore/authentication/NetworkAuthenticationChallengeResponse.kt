package com.sytenix.httpcore.authentication

/**
 * The response to an authentication challenge. Determines how to handle the
 * authentication challenge.
 */
public sealed class NetworkAuthenticationChallengeResponse {
    /**
     * Provides credentials to the authentication challenger.
     *
     * @property credential The [NetworkCredential] containing the credential information to be passed to the challenger.
     */
    public data class ContinueWithCredential(
        public val credential: NetworkCredential,
    ) : NetworkAuthenticationChallengeResponse()

    /**
     * Continues the request but specifies the failure.
     */
    public object ContinueAndFail : NetworkAuthenticationChallengeResponse()

    /**
     * Continues the request but specifies the failure.
     *
     * @property error The [Throwable] encountered during the request.
     */
    public data class ContinueAndFailWithError(
        public val error: Throwable,
    ) : NetworkAuthenticationChallengeResponse()

    /**
     * Cancels the request.
     */
    public object Cancel : NetworkAuthenticationChallengeResponse()
}
