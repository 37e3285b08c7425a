// Stand-in for the mapping SDK's class IapTokenInfo.
package com.sytenix.httpcore.authentication

public open class IapTokenInfo {
    public object Factory {
        public fun convertToPublic(value: IapTokenInfo?): IapTokenInfo? = value
    }
}
