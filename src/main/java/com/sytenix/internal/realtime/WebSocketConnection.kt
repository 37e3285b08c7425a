package com.sytenix.internal.realtime

import com.sytenix.ArcGISEnvironment
import com.sytenix.httpcore.internal.WebSocket
import com.sytenix.internal.jni.CoreCancelCallbackListener
import com.sytenix.internal.jni.CoreDisconnectCallbackListener
import com.sytenix.internal.jni.CoreWebSocketConnection
import com.sytenix.internal.wrapping.WrappingFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Represents a connection to a WebSocket service to subscribe to data updates.
 */
internal class WebSocketConnection private constructor(
    private val coreWebSocketConnection: CoreWebSocketConnection
) {
    /**
     * An instance of [WebSocket] interface.
     */
    private var webSocket: WebSocket? = null

    /**
     * Backing field for [cancelConnect].
     */
    private val _cancelConnect = MutableSharedFlow<Unit>(Int.MAX_VALUE, 1, BufferOverflow.DROP_OLDEST)

    /**
     * A flow that emits when the core requests the connection to be cancelled.
     */
    private val cancelConnect = _cancelConnect.asSharedFlow()

    /**
     * Cancel callback listener instance.
     */
    private val cancelConnectCallbackListener = CoreCancelCallbackListener {
        // tryEmit is called from the core callback and never suspends; with DROP_OLDEST and a
        // buffer it always succeeds, and the replay keeps the request for a collector that
        // subscribes later.
        _cancelConnect.tryEmit(Unit)
    }

    /**
     * Backing field for [disconnect].
     */
    private val _disconnect = MutableSharedFlow<Unit>(Int.MAX_VALUE, 1, BufferOverflow.DROP_OLDEST)

    /**
     * A flow that emits when the core requests the connection to be disconnected.
     */
    private val disconnect = _disconnect.asSharedFlow()

    /**
     * Disconnect callback listener instance.
     */
    private val disconnectCallbackListener = CoreDisconnectCallbackListener {
        _disconnect.tryEmit(Unit)
    }

    /**
     * Callbacks are registered before the collectors start; any request arriving in between is
     * replayed to them.
     */
    init {
        coreWebSocketConnection.apply {
            setCancelConnectCallback(cancelConnectCallbackListener)
            setDisconnectCallback(disconnectCallbackListener)
        }

        // listen to cancel event
        ArcGISEnvironment.scope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            cancelConnect.collect {
                cancelWebSocket()
            }
        }

        // listen to disconnect event
        ArcGISEnvironment.scope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            disconnect.collect {
                disconnectWebSocket()
            }
        }

        // subscribe to websocket connection
        connectWebSocket()
    }

    /**
     * Cancels the connection.
     */
    private fun cancelWebSocket() {
        // No-op when no socket exists or it was already closed or failed.
        webSocket?.cancel()
    }

    /**
     * Connects to a web socket.
     */
    private fun connectWebSocket() {
        // With an empty URL no socket is created and no connect completion is reported.
        if (webSocketSubscribeUrl.isEmpty()) return
        // url to connect
        val url = webSocketSubscribeUrl

        // setup listener for connection
        val listener = object : WebSocket.Listener {
            /**
             * A flag to determine webSocket open.
             */
            val isOpen = AtomicBoolean()

            /**
             * A callback invoked when the web socket opens.
             */
            override fun onOpen() {
                // Set before reporting completion, so any later onFailure is treated as a drop of
                // an open connection.
                isOpen.set(true)
                setConnectCompleted(1005)
            }

            /**
             * A callback invoked when a Text Data Frame is received from a remote peer.
             */
            override fun onMessage(text: String) {
                pushString(text)
            }

            /**
             * A callback invoked when a Binary Data Frame is received from a remote peer.
             */
            override fun onMessage(bytes: ByteArray) {
                pushData(bytes)
            }

            /**
             * A callback invoked when the web socket has been closed.
             */
            override fun onClosed(code: Int) {
                // Clearing the reference makes later cancel or close requests no-ops.
                this@WebSocketConnection.webSocket = null
                setDisconnectCompleted()
            }

            /**
             * A callback invoked when the web socket encounters a failure.
             */
            override fun onFailure(throwable: Throwable, code: Int) {
                // This is the outer connection's field, the same one cleared in onClosed.
                webSocket = null
                // After a successful open the failure is reported as a connection failure; before
                // that, it completes the pending connect with the failure code.
                if (isOpen.get()) {
                    reportConnectionFailure(code.toLong(), throwable)
                } else {
                    setConnectCompleted(code.toLong(), throwable)
                }
            }
        }
        // create new web socket
        try {
            webSocket = ArcGISEnvironment.arcGISHttpClient.newWebSocket(url, listener)
        } catch (connectionException: Exception) {
            // Creating the socket threw, so the connect is completed here with the exception.
            setConnectCompleted(1006, connectionException)
        }
    }

    /**
     * The URL to subscribe to, as given by the [CoreWebSocketConnection].
     */
    private val webSocketSubscribeUrl: String
        get() = coreWebSocketConnection.getURI()

    /**
     * Disconnects from a web socket.
     */
    private fun disconnectWebSocket() {
        // No-op when no socket exists; completion is reported from onClosed.
        webSocket?.close()
    }

    /**
     * Pushes binary data to the [CoreWebSocketConnection].
     */
    internal fun pushData(data: ByteArray) = coreWebSocketConnection.pushData(data)

    /**
     * Pushes text data to the [CoreWebSocketConnection].
     */
    internal fun pushString(data: String) = coreWebSocketConnection.pushString(data)

    /**
     * Reports a connection failure to the [CoreWebSocketConnection].
     */
    internal fun reportConnectionFailure(statusCode: Long, platformApiError: Throwable? = null) =
        coreWebSocketConnection.reportConnectionFailure(statusCode, platformApiError)

    /**
     * Notifies the [CoreWebSocketConnection] that connecting has completed.
     */
    internal fun setConnectCompleted(statusCode: Long, platformApiError: Throwable? = null) =
        coreWebSocketConnection.setConnectCompleted(statusCode, platformApiError)

    /**
     * Notifies the [CoreWebSocketConnection] that disconnecting has completed.
     */
    internal fun setDisconnectCompleted(platformApiError: Throwable? = null) =
        coreWebSocketConnection.setDisconnectCompleted(platformApiError)


    /**
     * Factory to wrap [CoreWebSocketConnection] as [WebSocketConnection].
     */
    internal object Factory :
        WrappingFactory<CoreWebSocketConnection, WebSocketConnection>(::WebSocketConnection)
}
