// Stand-in for the mapping SDK's native-core class CoreLocationDataSource.
package com.sytenix.internal.jni

public open class CoreLocationDataSource
