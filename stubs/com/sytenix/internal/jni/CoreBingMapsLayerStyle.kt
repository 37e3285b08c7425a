// Stand-in for the mapping SDK's native-core enum CoreBingMapsLayerStyle.
package com.sytenix.internal.jni

public enum class CoreBingMapsLayerStyle {
    AERIAL,
    HYBRID,
    ROAD,
    UNKNOWN
}
