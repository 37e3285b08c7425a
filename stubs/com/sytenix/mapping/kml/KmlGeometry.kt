// Stand-in for the mapping SDK's KmlGeometry: the geometry part of a KML placemark.
package com.sytenix.mapping.kml

public abstract class KmlGeometry internal constructor(internal val coreKmlGeometry: Any) {
    public object Factory {
        public fun convertToPublic(value: KmlGeometry?): KmlGeometry? = value
    }
}
