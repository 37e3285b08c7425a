// Stand-in for the mapping SDK's class DoubleTapEvent.
package com.sytenix.mapping.view

public open class DoubleTapEvent
