// Stand-in for the mapping SDK's DynamicEntityDataSourceInfo: the fields and id field of a feed.
package com.sytenix.realtime

import com.sytenix.data.Field
import com.sytenix.geometry.SpatialReference

public class DynamicEntityDataSourceInfo(public val entityIdFieldName: String, public val fields: List<Field>) {
    public var spatialReference: SpatialReference? = null
}
