// Stand-in for the mapping SDK's native-core class CoreAuthenticationManager.
package com.sytenix.internal.jni

public open class CoreAuthenticationManager
