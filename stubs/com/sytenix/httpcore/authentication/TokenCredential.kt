// Stand-in for the mapping SDK's class TokenCredential.
package com.sytenix.httpcore.authentication

public open class TokenCredential {
    public object Factory {
        public fun convertToPublic(value: TokenCredential?): TokenCredential? = value
    }
}
