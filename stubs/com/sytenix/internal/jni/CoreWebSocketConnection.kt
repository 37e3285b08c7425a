// Stand-in for the mapping SDK's native-core web socket connection: the URL to subscribe to, and the
// messages and state changes the public side reports to it.
package com.sytenix.internal.jni

public class CoreWebSocketConnection(private val uri: String) {
    public val receivedText: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    public val receivedData: MutableList<ByteArray> = java.util.Collections.synchronizedList(mutableListOf())
    public var connected: Boolean = false
        private set
    public var lastError: Throwable? = null
        private set
    private var cancelConnect: CoreCancelCallbackListener? = null
    private var disconnect: CoreDisconnectCallbackListener? = null

    public fun getURI(): String = uri
    public fun setCancelConnectCallback(listener: CoreCancelCallbackListener?) { cancelConnect = listener }
    public fun setDisconnectCallback(listener: CoreDisconnectCallbackListener?) { disconnect = listener }
    public fun pushData(data: ByteArray) { receivedData.add(data) }
    public fun pushString(text: String) { receivedText.add(text) }
    public fun reportConnectionFailure(statusCode: Long, error: Throwable?) { connected = false; lastError = error }
    public fun setConnectCompleted(statusCode: Long, error: Throwable?) { connected = error == null; lastError = error }
    public fun setDisconnectCompleted(error: Throwable?) { connected = false; lastError = error }
    public fun requestDisconnect() { disconnect?.disconnect() }
    public fun requestCancelConnect() { cancelConnect?.cancel() }
}
