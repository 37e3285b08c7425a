// Stand-in for the mapping SDK's class LongPressEvent.
package com.sytenix.mapping.view

public open class LongPressEvent
