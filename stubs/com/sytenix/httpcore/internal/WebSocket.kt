// Stand-in for the mapping SDK's WebSocket of its HTTP client (an OkHttp web socket).
package com.sytenix.httpcore.internal

internal interface WebSocket {
    interface Listener {
        fun onOpen()
        fun onMessage(text: String)
        fun onMessage(bytes: ByteArray)
        fun onClosed(code: Int)
        fun onFailure(throwable: Throwable, code: Int)
    }

    fun close()
    fun cancel()
}
