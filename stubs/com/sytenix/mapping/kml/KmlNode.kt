// Stand-in for the mapping SDK's KmlNode: an element of a KML document.
package com.sytenix.mapping.kml

import com.sytenix.internal.jni.CoreElement

public abstract class KmlNode internal constructor(internal val coreKmlNode: Any) {
    public var name: String = ""

    public companion object {
        public fun getOrCreate(element: CoreElement): KmlNode? = element.value as KmlNode?
    }

    public object Factory {
        public fun convertToPublic(value: KmlNode?): KmlNode? = value
    }
}
