// Stand-in for the mapping SDK's class IapCredential.
package com.sytenix.httpcore.authentication

public open class IapCredential {
    public object Factory {
        public fun convertToPublic(value: IapCredential?): IapCredential? = value
    }
}
