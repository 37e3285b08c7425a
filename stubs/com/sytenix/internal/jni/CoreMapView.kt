// Stand-in for the mapping SDK's native-core class CoreMapView.
package com.sytenix.internal.jni

public open class CoreMapView
