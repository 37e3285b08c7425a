// Stand-in for the mapping SDK's native-core class CoreImageTiledLayer.
package com.sytenix.internal.jni

public open class CoreImageTiledLayer
