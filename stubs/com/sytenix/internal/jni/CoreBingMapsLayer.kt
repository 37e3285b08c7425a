// Stand-in for the mapping SDK's native-core class CoreBingMapsLayer.
package com.sytenix.internal.jni

public open class CoreBingMapsLayer
