// Stand-in for the mapping SDK's class OAuthUserTokenInfo.
package com.sytenix.httpcore.authentication

public open class OAuthUserTokenInfo {
    public object Factory {
        public fun convertToPublic(value: OAuthUserTokenInfo?): OAuthUserTokenInfo? = value
    }
}
