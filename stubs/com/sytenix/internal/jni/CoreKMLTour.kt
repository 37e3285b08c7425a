// Stand-in for the mapping SDK's native-core class CoreKMLTour.
package com.sytenix.internal.jni

public open class CoreKMLTour
