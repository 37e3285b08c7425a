// Stand-in for the mapping SDK's class TokenInfo.
package com.sytenix.httpcore.authentication

public open class TokenInfo {
    public object Factory {
        public fun convertToPublic(value: TokenInfo?): TokenInfo? = value
    }
}
