// Stand-in for the mapping SDK's class PanChangeEvent.
package com.sytenix.mapping.view

public open class PanChangeEvent
