// Stand-in for the mapping SDK's native-core class CoreBeaconScanner.
package com.sytenix.internal.jni

public open class CoreBeaconScanner
