// Stand-in for the mapping SDK's class FlingEvent.
package com.sytenix.mapping.view

public open class FlingEvent
