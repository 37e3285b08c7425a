// Stand-in for the mapping SDK's class RouteResult.
package com.sytenix.tasks.networkanalysis

public open class RouteResult {
    internal val coreRouteResult: RouteResult get() = this

    public object Factory {
        public fun convertToPublic(value: RouteResult?): RouteResult? = value
    }
}
