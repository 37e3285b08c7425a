// Stand-in for the mapping SDK's class GeocodeResult.
package com.sytenix.tasks.geocode

public open class GeocodeResult {
    public object Factory {
        public fun convertToPublic(value: GeocodeResult?): GeocodeResult? = value
    }
}
