// Stand-in for the mapping SDK's native-core class CoreExportTileCacheTask.
package com.sytenix.internal.jni

public open class CoreExportTileCacheTask
