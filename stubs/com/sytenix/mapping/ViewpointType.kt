// Stand-in for the mapping SDK's ViewpointType.
package com.sytenix.mapping

public enum class ViewpointType { CenterAndScale, BoundingGeometry }
