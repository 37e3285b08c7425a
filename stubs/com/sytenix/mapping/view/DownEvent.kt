// Stand-in for the mapping SDK's class DownEvent.
package com.sytenix.mapping.view

public open class DownEvent
