// Stand-in for the mapping SDK's class WifiProvider.
package com.sytenix.internal.location.indoors

public open class WifiProvider
