// Stand-in for the mapping SDK's native-core class CoreKMLTourController.
package com.sytenix.internal.jni

public open class CoreKMLTourController
