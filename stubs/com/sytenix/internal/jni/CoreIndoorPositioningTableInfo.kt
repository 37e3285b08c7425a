// Stand-in for the mapping SDK's native-core class CoreIndoorPositioningTableInfo.
package com.sytenix.internal.jni

public open class CoreIndoorPositioningTableInfo
