// Stand-in for the mapping SDK's class OAuthApplicationTokenInfo.
package com.sytenix.httpcore.authentication

public open class OAuthApplicationTokenInfo {
    public object Factory {
        public fun convertToPublic(value: OAuthApplicationTokenInfo?): OAuthApplicationTokenInfo? = value
    }
}
