// Stand-in for the mapping SDK's class KmlSchema.
package com.sytenix.mapping.kml

public open class KmlSchema {
    public object Factory {
        public fun convertToPublic(value: KmlSchema?): KmlSchema? = value
    }
}
