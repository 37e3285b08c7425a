// Stand-in for the mapping SDK's class TwoPointerTapEvent.
package com.sytenix.mapping.view

public open class TwoPointerTapEvent
