// Stand-in for the mapping SDK's SpatialReference: a coordinate system by well-known id.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreSpatialReference

public class SpatialReference internal constructor(internal val coreSpatialReference: CoreSpatialReference) {
    public constructor(wkid: Int) : this(CoreSpatialReference(wkid))

    public val wkid: Int get() = coreSpatialReference.wkid
    public val isGeographic: Boolean get() = coreSpatialReference.isGeographic

    override fun equals(other: Any?): Boolean = other is SpatialReference && other.wkid == wkid
    override fun hashCode(): Int = wkid

    public companion object {
        public fun wgs84(): SpatialReference = SpatialReference(4326)
        public fun webMercator(): SpatialReference = SpatialReference(3857)
    }

    public object Factory {
        public fun convertToPublic(core: CoreSpatialReference?): SpatialReference? = core?.let { SpatialReference(it) }
        public fun convertToPublic(value: SpatialReference?): SpatialReference? = value
    }
}
