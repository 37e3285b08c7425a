// Stand-in for the mapping SDK's TokenInfo: an access token and when it expires.
package com.sytenix.httpcore.authentication

import java.time.Instant

public class TokenInfo(public val accessToken: String, public val expirationDate: Instant?) {
    public object Factory {
        public fun convertToPublic(value: TokenInfo?): TokenInfo? = value
    }
}
