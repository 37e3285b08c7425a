// Stand-in for the mapping SDK's KmlModel: a 3D model placed by a KML track, by its link.
package com.sytenix.mapping.kml

public class KmlModel(public val link: String) {
    internal val coreKmlModel: KmlModel get() = this

    internal object Factory {
        fun convertToPublic(value: KmlModel?): KmlModel? = value
    }
}
