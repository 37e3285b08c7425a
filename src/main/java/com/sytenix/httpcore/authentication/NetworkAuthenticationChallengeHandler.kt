package com.sytenix.httpcore.authentication

/**
 * Defines the contract for a handler capable of responding to authentication challenges.
 */
public interface NetworkAuthenticationChallengeHandler {
    /**
     * Asynchronously processes an authentication challenge and determines the appropriate
     * response.
     *
     * @param challenge The [NetworkAuthenticationChallenge] object containing details about the challenge.
     * @return A [NetworkAuthenticationChallengeResponse] object indicating how the challenge should be handled.
     */
    public suspend fun handleNetworkAuthenticationChallenge(
        challenge: NetworkAuthenticationChallenge,
    ): NetworkAuthenticationChallengeResponse
}
