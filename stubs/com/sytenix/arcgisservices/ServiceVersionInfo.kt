// Stand-in for the mapping SDK's class ServiceVersionInfo.
package com.sytenix.arcgisservices

public open class ServiceVersionInfo {
    public object Factory {
        public fun convertToPublic(value: ServiceVersionInfo?): ServiceVersionInfo? = value
    }
}
