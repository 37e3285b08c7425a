// Stand-in for the mapping SDK's class DoubleXY.
package com.sytenix.mapping.view

public open class DoubleXY
