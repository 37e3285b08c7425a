// Stand-in for the mapping SDK's class RouteParameters.
package com.sytenix.tasks.networkanalysis

public open class RouteParameters {
    public object Factory {
        public fun convertToPublic(value: RouteParameters?): RouteParameters? = value
    }
}
