// Stand-in for the mapping SDK's class KmlGeometry.
package com.sytenix.mapping.kml

public open class KmlGeometry {
    public object Factory {
        public fun convertToPublic(value: KmlGeometry?): KmlGeometry? = value
    }
}
