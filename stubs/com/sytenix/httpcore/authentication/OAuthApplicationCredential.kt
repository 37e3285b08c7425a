// Stand-in for the mapping SDK's class OAuthApplicationCredential.
package com.sytenix.httpcore.authentication

public open class OAuthApplicationCredential {
    public object Factory {
        public fun convertToPublic(value: OAuthApplicationCredential?): OAuthApplicationCredential? = value
    }
}
