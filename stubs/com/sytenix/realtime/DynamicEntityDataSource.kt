// Stand-in for the mapping SDK's class DynamicEntityDataSource.
package com.sytenix.realtime

public open class DynamicEntityDataSource
