// Stand-in for the mapping SDK's class MobileMapPackage.
package com.sytenix.mapping

public open class MobileMapPackage
