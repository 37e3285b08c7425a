// Stand-in for the mapping SDK's native-core class CoreGeoView.
package com.sytenix.internal.jni

public open class CoreGeoView
