// Stand-in for the mapping SDK's SpatialRelationship of spatial queries.
package com.sytenix.data

public enum class SpatialRelationship { Intersects, Contains, Within, EnvelopeIntersects }
