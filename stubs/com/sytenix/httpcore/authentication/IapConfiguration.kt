// Stand-in for the mapping SDK's class IapConfiguration.
package com.sytenix.httpcore.authentication

public open class IapConfiguration {
    public object Factory {
        public fun convertToPublic(value: IapConfiguration?): IapConfiguration? = value
    }
}
