// Stand-in for the mapping SDK's native-core class CoreIndoorPositioningDefinition.
package com.sytenix.internal.jni

public open class CoreIndoorPositioningDefinition
