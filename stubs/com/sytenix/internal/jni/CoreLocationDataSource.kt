// Stand-in for the mapping SDK's native-core location data source (the public class does the work).
package com.sytenix.internal.jni

public open class CoreLocationDataSource
