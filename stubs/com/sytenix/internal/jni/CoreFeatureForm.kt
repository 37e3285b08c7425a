// Stand-in for the mapping SDK's native-core class CoreFeatureForm.
package com.sytenix.internal.jni

public open class CoreFeatureForm
