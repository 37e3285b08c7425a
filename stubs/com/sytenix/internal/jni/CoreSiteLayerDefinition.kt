// Stand-in for the mapping SDK's native-core class CoreSiteLayerDefinition.
package com.sytenix.internal.jni

public open class CoreSiteLayerDefinition
