// Stand-in for the mapping SDK's class OAuthUserCredential.
package com.sytenix.httpcore.authentication

public open class OAuthUserCredential {
    public object Factory {
        public fun convertToPublic(value: OAuthUserCredential?): OAuthUserCredential? = value
    }
}
