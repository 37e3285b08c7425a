// Stand-in for the mapping SDK's native-core class CoreTileRequest.
package com.sytenix.internal.jni

public open class CoreTileRequest
