// Stand-in for the mapping SDK's native-core class CoreFileRequest.
package com.sytenix.internal.jni

public open class CoreFileRequest
