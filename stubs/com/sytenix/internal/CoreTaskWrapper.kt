// Stand-in for the mapping SDK's class CoreTaskWrapper.
package com.sytenix.internal

public open class CoreTaskWrapper
