// Stand-in for the mapping SDK's QueryParameters: which features a query selects.
package com.sytenix.data

import com.sytenix.geometry.Geometry

public class QueryParameters {
    public var whereClause: String = ""
    public var geometry: Geometry? = null
    /**
     * The SDK applies it; this stub's queries ignore it.
     */
    public var spatialRelationship: SpatialRelationship = SpatialRelationship.Intersects
    public val objectIds: MutableList<Long> = mutableListOf()
    public var maxFeatures: Int = 0
    public var resultOffset: Int = 0
    public var returnGeometry: Boolean = true
    public val orderByFields: MutableList<OrderBy> = mutableListOf()

    public object Factory {
        public fun convertToPublic(value: QueryParameters?): QueryParameters? = value
    }
}
