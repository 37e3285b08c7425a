// Stand-in for the mapping SDK's native-core class CoreLevelLayerDefinition.
package com.sytenix.internal.jni

public open class CoreLevelLayerDefinition
