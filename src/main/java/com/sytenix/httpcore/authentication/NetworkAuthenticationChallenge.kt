package com.sytenix.httpcore.authentication

/**
 * Contains information about a network authentication challenge from a server.
 *
 * @property networkAuthenticationType The type of network authentication challenged.
 * @property hostname The hostname of the server that requires authentication.
 * @property previousFailureCount The number of times a network challenge has failed.
 * @property cause An exception encountered during the network challenge.
 */
public data class NetworkAuthenticationChallenge(
    public val hostname: String,
    public val networkAuthenticationType: NetworkAuthenticationType,
    public val cause: Throwable
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; a copied
     * challenge starts again at zero failures.
     */
    internal var failureCount = 0

    public val previousFailureCount: Int
        get() = failureCount
}
