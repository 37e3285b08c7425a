// Stand-in for the mapping SDK's class ResourceProvider.
package com.sytenix

public open class ResourceProvider
