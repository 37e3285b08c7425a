// Stand-in for the mapping SDK's class Route.
package com.sytenix.tasks.networkanalysis

public open class Route {
    public object Factory {
        public fun convertToPublic(value: Route?): Route? = value
    }
}
