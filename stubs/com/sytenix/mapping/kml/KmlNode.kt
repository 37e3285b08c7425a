// Stand-in for the mapping SDK's class KmlNode.
package com.sytenix.mapping.kml

public open class KmlNode {
    public object Factory {
        public fun convertToPublic(value: KmlNode?): KmlNode? = value
    }
}
