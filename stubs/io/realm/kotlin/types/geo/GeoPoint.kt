// Stand-in for Realm Kotlin (io.realm.kotlin.types.geo.GeoPoint): a latitude/longitude pair.
package io.realm.kotlin.types.geo

interface GeoPoint {
    val latitude: Double
    val longitude: Double

    companion object {
        /**
         * Unlike Realm, this accepts out-of-range coordinates without throwing.
         */
        fun create(latitude: Double, longitude: Double): GeoPoint = object : GeoPoint {
            override val latitude = latitude
            override val longitude = longitude
            override fun toString() = "GeoPoint(latitude=$latitude, longitude=$longitude)"
        }
    }
}
