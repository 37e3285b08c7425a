// Stand-in for the mapping SDK's native-core class CoreFeatureFormDefinition.
package com.sytenix.internal.jni

public open class CoreFeatureFormDefinition
