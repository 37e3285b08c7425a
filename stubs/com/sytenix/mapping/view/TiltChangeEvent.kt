// Stand-in for the mapping SDK's class TiltChangeEvent.
package com.sytenix.mapping.view

public open class TiltChangeEvent
