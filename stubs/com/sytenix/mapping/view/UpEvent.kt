// Stand-in for the mapping SDK's class UpEvent.
package com.sytenix.mapping.view

public open class UpEvent
