// Stand-in for the mapping SDK's native-core class CoreIndoorsLocationDataSource.
package com.sytenix.internal.jni

public open class CoreIndoorsLocationDataSource
