// Stand-in for the mapping SDK's class KmlTrackElement.
package com.sytenix.mapping.kml

public open class KmlTrackElement {
    public object Factory {
        public fun convertToPublic(value: KmlTrackElement?): KmlTrackElement? = value
    }
}
