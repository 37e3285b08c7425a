// Stand-in for the mapping SDK's native-core dynamic entity data source (the public class keeps the entities).
package com.sytenix.internal.jni

public class CoreDynamicEntityDataSource
