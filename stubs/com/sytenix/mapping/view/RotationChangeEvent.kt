// Stand-in for the mapping SDK's class RotationChangeEvent.
package com.sytenix.mapping.view

public open class RotationChangeEvent
