// Stand-in for the mapping SDK's native-core enum CoreIndoorPositioningDataOrigin.
package com.sytenix.internal.jni

public enum class CoreIndoorPositioningDataOrigin {
    GEODATABASE,
    POSITIONINGTABLE,
    SERVICEGEODATABASE
}
