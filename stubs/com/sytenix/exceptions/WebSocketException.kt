// Stand-in for the mapping SDK's class WebSocketException.
package com.sytenix.exceptions

public open class WebSocketException
