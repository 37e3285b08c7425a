// Stand-in for the mapping SDK's native-core class CoreRequest.
package com.sytenix.internal.jni

public open class CoreRequest
