// Stand-in for the mapping SDK's class Viewpoint.
package com.sytenix.mapping

public open class Viewpoint
