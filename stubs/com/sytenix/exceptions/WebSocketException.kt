// Stand-in for the mapping SDK's WebSocketException: a web socket closed abnormally, with the
// peer's reason and close code.
package com.sytenix.exceptions

public class WebSocketException(message: String, public val code: Int) : Exception(message)
