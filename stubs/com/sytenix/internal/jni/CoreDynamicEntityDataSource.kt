// Stand-in for the mapping SDK's native-core class CoreDynamicEntityDataSource.
package com.sytenix.internal.jni

public open class CoreDynamicEntityDataSource
