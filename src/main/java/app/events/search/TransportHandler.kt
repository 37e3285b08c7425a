/*
 * Routes several unrelated callbacks through one class whose behaviour depends on the
 * constructor's kind and target. send posts a gzip-compressed JSON event body over HTTP and turns
 * the reply into a status, an optional redirect URL and a delay value. create hands back the
 * target unchanged. handle wires a late-arriving component into either a native handle or a
 * rollouts subscriber set, and onRefresh and onSuccess forward to a fragment or a function held as
 * target. All methods but create cast target to the type they need, so an instance works only for
 * the callbacks that match what it was built with.
 */
package app.events.search

import android.util.Log
import app.integrations.cct.CctConfig
import app.integrations.components.InstanceRequest
import app.integrations.components.ValueReceiver
import app.integrations.configcache.ConfigCache
import app.integrations.crashlytics.CrashlyticsNativeHandle
import app.integrations.crashlytics.NativeComponent
import app.integrations.crashlytics.RolloutsSubscriber
import app.integrations.deferred.ComponentProvider
import app.integrations.deferred.NativeComponentListener
import app.integrations.encoding.EncodingException
import app.integrations.http.ConfigEndpoint
import app.integrations.json.EncoderOptions
import app.integrations.json.JsonEventEncoder
import app.integrations.listeners.RolloutsActivationListener
import app.integrations.logging.TransportLog
import app.integrations.logs.EventRequestBody
import app.integrations.logs.JsonReader
import app.integrations.refresh.RefreshListener
import app.integrations.remoteconfig.RemoteConfigRegistry
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.internal.measurement.b2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.functions.Function1

/**
 * kind is read only by handle, where 5 picks the native-component path and any other value the
 * rollouts path. target must have the type the invoked callback casts it to, or the cast throws
 * ClassCastException.
 */
class TransportHandler(val kind: Int, val target: Any?) : RefreshListener, IValueCallback<BrazeUser>, ValueReceiver, NativeComponentListener {

    /**
     * Redirects are not followed automatically: 301, 302 and 307 come back with the Location URL
     * so the caller can repeat the request there. An IOException while reading the status or the
     * response body still propagates out of send.
     */
    @Throws(IOException::class)
    fun send(request: ConfigEndpoint): b2_2 {
        val backend = target as CctConfig
        val url = request.url as URL
        val tag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val openConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend config.
        openConnection.connectTimeout = 30000
        openConnection.readTimeout = backend.readTimeout
        openConnection.doOutput = true
        openConnection.instanceFollowRedirects = false
        openConnection.requestMethod = "POST"
        openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        // The body is always gzip-compressed, so Content-Encoding is set unconditionally.
        // Accept-Encoding lets the server compress its reply, and the reply is checked for that
        // below.
        openConnection.setRequestProperty("Content-Encoding", "gzip")
        openConnection.setRequestProperty("Content-Type", "application/json")
        openConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) openConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        // Only failures while opening the connection and writing the body are mapped to status codes
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body ends.
            openConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzip ->
                    val encoderHolder = backend.encoderHolder
                    val body = request.body as EventRequestBody
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzip))
                    val options = encoderHolder.options as EncoderOptions
                    val encoder = JsonEventEncoder(bufferedWriter, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues)
                    encoder.add(body)
                    // The encoder is closed and its writer flushed while gzip is still open, so
                    // all buffered JSON reaches the compressed body.
                    encoder.close()
                    encoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b2_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b2_2(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b2_2(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b2_2(400, null, 0L)
        }
        val responseCode = openConnection.responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", openConnection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", openConnection.getHeaderField("Content-Encoding"))
        // Example: a 307 reply returns 307, the Location header parsed as a URL, and a delay of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = openConnection.getHeaderField("Location")
            return b2_2(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            return b2_2(responseCode, null, 0L)
        }
        return openConnection.inputStream.use { inputStream ->
            val wrappedStream = if ("gzip" == openConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            wrappedStream.use { stream ->
                val nextRequestMillis = JsonReader.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis
                b2_2(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Ignores the container and returns target as-is.
     */
    override fun create(container: InstanceRequest): Any? {
        return target
    }

    /**
     * Kind 5 stores the provided NativeComponent in the handle's holder. Every other kind
     * registers target as a rollouts subscriber.
     */
    override fun handle(provider: ComponentProvider) {
        when (kind) {
            5 -> {
                val nativeHandle = target as CrashlyticsNativeHandle
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                nativeHandle.nativeComponent.set(provider.get() as NativeComponent)
                return
            }
            else -> {
                val subscriber = target as RolloutsSubscriber
                val rolloutsHandler = (provider.get() as RemoteConfigRegistry).getConfig().rolloutsHandler
                (rolloutsHandler.subscribers as MutableSet<Any?>).add(subscriber)
                val task = (rolloutsHandler.configCache as ConfigCache).load()
                task.addListener(rolloutsHandler.executor as Executor, RolloutsActivationListener(rolloutsHandler, task, subscriber, 8))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
                return
            }
        }
    }

    /**
     * The spinner is cleared as soon as refreshData returns.
     */
    override fun onRefresh() {
        val fragment = target as WmaCheckInFragment
        fragment.refreshData()
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    override fun onSuccess(value: BrazeUser) {
        // Forwards value, together with target cast to a function of BrazeUser, to the companion
        // of UserJavascriptInterfaceBase.
        UserJavascriptInterfaceBase.Companion.a(target as Function1<BrazeUser?, Unit>, value)
    }
}
