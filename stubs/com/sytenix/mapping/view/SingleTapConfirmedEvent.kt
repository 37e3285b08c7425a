// Stand-in for the mapping SDK's class SingleTapConfirmedEvent.
package com.sytenix.mapping.view

public open class SingleTapConfirmedEvent
