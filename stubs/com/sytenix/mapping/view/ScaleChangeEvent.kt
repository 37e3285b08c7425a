// Stand-in for the mapping SDK's class ScaleChangeEvent.
package com.sytenix.mapping.view

public open class ScaleChangeEvent
