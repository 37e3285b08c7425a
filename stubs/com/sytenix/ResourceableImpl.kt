// Stand-in for the mapping SDK's class ResourceableImpl.
package com.sytenix

public open class ResourceableImpl
