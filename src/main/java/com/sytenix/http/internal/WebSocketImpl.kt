/*
 * Wraps an OkHttp WebSocket behind the WebSocket interface and forwards each OkHttp callback to
 * the given listener. The connection starts as soon as the object is built, because
 * okHttpWebSocket is created in an initializer. That initializer must stay below okHttpListener so
 * the listener is set before newWebSocket uses it.
 */
package com.sytenix.http.internal

import com.sytenix.exceptions.WebSocketException
import com.sytenix.httpcore.internal.WebSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okhttp3.WebSocket as OkHttpWebSocket

internal class WebSocketImpl(
    webSocketUrl: String,
    okHttpClient: OkHttpClient,
    private val listener: WebSocket.Listener
) : WebSocket {

    /**
     * A listener of websocket.
     *
     */
    private val okHttpListener = object : WebSocketListener() {

        override fun onOpen(webSocket: OkHttpWebSocket, response: Response) =
            listener.onOpen()

        override fun onMessage(webSocket: OkHttpWebSocket, text: String) =
            listener.onMessage(text)

        override fun onMessage(webSocket: OkHttpWebSocket, bytes: ByteString) =
            listener.onMessage(bytes.toByteArray())

        override fun onClosing(webSocket: OkHttpWebSocket, code: Int, reason: String) {
            // 1005 means the peer sent no status code, and it may not be sent in a close frame, so
            // a normal 1000 is echoed instead.
            webSocket.close(if (code == 1005) 1000 else code, reason)
        }

        override fun onClosed(webSocket: OkHttpWebSocket, code: Int, reason: String) {
            // Only 1000 counts as a clean close; any other code, such as 1001, reaches the
            // listener as a WebSocketException.
            if (code == 1000) listener.onClosed(code)
            else listener.onFailure(WebSocketException(reason, code), code)
        }

        override fun onFailure(webSocket: OkHttpWebSocket, t: Throwable, response: Response?) {
            // Transport errors carry no close code, so 1006 (abnormal closure) is reported.
            listener.onFailure(t, 1006)
        }
    }

    /**
     * The underlying OkHttp WebSocket.
     */
    private val okHttpWebSocket: OkHttpWebSocket = okHttpClient.newWebSocket(
        request = Request.Builder().apply {
            url(webSocketUrl)
        }.build(),
        listener = okHttpListener
    )

    /**
     * Close this WebSocket.
     */
    override fun close() {
        okHttpWebSocket.close(1000, null)
    }

    /**
     * Cancel this WebSocket.
     */
    override fun cancel() {
        okHttpWebSocket.cancel()
    }
}
