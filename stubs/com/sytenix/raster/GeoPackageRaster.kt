// Stand-in for the mapping SDK's class GeoPackageRaster.
package com.sytenix.raster

public open class GeoPackageRaster {
    public object Factory {
        public fun convertToPublic(value: GeoPackageRaster?): GeoPackageRaster? = value
    }
}
