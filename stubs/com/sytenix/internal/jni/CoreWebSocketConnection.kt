// Stand-in for the mapping SDK's native-core class CoreWebSocketConnection.
package com.sytenix.internal.jni

public open class CoreWebSocketConnection
