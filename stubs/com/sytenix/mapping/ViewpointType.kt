// Stand-in for the mapping SDK's class ViewpointType.
package com.sytenix.mapping

public open class ViewpointType
