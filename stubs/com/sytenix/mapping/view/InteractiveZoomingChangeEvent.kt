// Stand-in for the mapping SDK's class InteractiveZoomingChangeEvent.
package com.sytenix.mapping.view

public open class InteractiveZoomingChangeEvent
