/*
 * Builds Retrofit service proxies for the app's API interfaces, each backed by a newly built
 * OkHttp client. Most factory methods go through createRetrofitInstance, which chains three
 * interceptors: a request pass-through, an optional one that adds User-Agent and auth headers and
 * reports failed responses to analytics, and a logger whose level depends on dataManager. The auth
 * token, the default base URL and the logging choice are read from dataManager, so it and
 * utilities must be assigned before any factory is called or any request is sent. getImageClient
 * builds a plainer client that has only the pass-through interceptor.
 */
package com.talderix.dravivio.services

import android.content.Context
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import requests.ChunkedEncryptedRequest
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RetrofitApiClient(context: Context) : BaseService(context) {

    /**
     * This value is read inside the auth interceptor each time a request is sent, so changing it
     * later also affects clients that are already built.
     */
    var authHeaderName: String = "Authorization"

    lateinit var utilities: AppUtilities

    lateinit var dataManager: DataManager

    lateinit var encryptionService: CryptoService

    companion object {
        /**
         * Calls CommonUtils.getGson() on every access instead of keeping one result.
         */
        val gson: Gson
            get() {
                return CommonUtils.getGson()
            }
    }

    /**
     * Builds the User-Agent from a fixed prefix, then utilities.getUserAgent(), then optional form
     * and CID segments. For an agent "My App" with form IDs "1, 2" and no CIDs, it yields the
     * prefix followed by "/MyApp/FormID:1,2".
     */
    private fun constructUserAgentString(userAgentable: ChunkedEncryptedRequest?): String {
        val userAgent =
            StringBuilder("okhttp/4.12.0/${utilities.getUserAgent()}")
        userAgentable?.getFormIDS()?.let { formIds ->
            userAgent.append("/FormID:$formIds")
        }
        userAgentable?.getEncryptedCIDS()?.let { cIds ->
            userAgent.append("/CID:$cIds")
        }
        // The filter runs after the IDs are appended, so whitespace characters are
        // dropped from them too.
        return userAgent.toString().filter { !it.isWhitespace() }
    }

    // Creates an instance of GameCheckInterface & returns it
    fun createGamecheckInterface(userAgentable: ChunkedEncryptedRequest? = null): DraviVioApi? {
        // A null base URL, from a missing global config or URLs, makes createRetrofitInstance
        // return null, so the caller gets null instead of a proxy.
        val baseUrl = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager)
        return createRetrofitInstance(baseUrl, getAuthToken(), 10, userAgentable)
            ?.create(DraviVioApi::class.java)
    }

    // Creates an instance of SDInterface & returns it
    fun createSDInterface(baseUrl: String): KeyDateApi? {
        // No auth token is passed, so this client adds neither the User-Agent nor the auth header,
        // and it does not report failed calls.
        return createRetrofitInstance(baseUrl)?.create(KeyDateApi::class.java)
    }

    // Creates an instance of TideInterface & returns it
    fun createTideInterface(baseUrl: String): TideApi? {
        return createRetrofitInstance(baseUrl)?.create(TideApi::class.java)
    }

    // Creates an instance of WMAInterface & returns it
    fun createWMAInterface(
        baseUrl: String? = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager),
        timeout: Long = 10,
        request: ChunkedEncryptedRequest?
    ): WMAEventApi? {
        // The default baseUrl is evaluated from the global config at call time, so dataManager
        // must already be set even when the caller omits the argument.
        return createRetrofitInstance(baseUrl, getAuthToken(), timeout, request)
            ?.create(WMAEventApi::class.java)
    }

    // Creates an instance of LicenseInterface & returns it
    fun createLicenseInterface(timeout: Long = 10, request: ChunkedEncryptedRequest?)
            : DraviVioApi2? {
        val baseUrl = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager)
        return createRetrofitInstance(baseUrl, getAuthToken(), timeout, request)
            ?.create(DraviVioApi2::class.java)
    }

    // Creates an instance of UpdatesInterface & returns it
    fun createUpdatesInterface(
        baseUrl: String? = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager),
        userAgentable: ChunkedEncryptedRequest? = null
    )
            : UpdateApi? {
        // This call uses the default ten-second timeout. Only the User-Agent source is passed, by
        // name.
        return createRetrofitInstance(baseUrl, getAuthToken(), userAgentable = userAgentable)
            ?.create(UpdateApi::class.java)
    }

    // Creates an instance of DownloadInterface & returns it
    fun createHuntingRegulationInterface(baseUrl: String): DownloadApi? {
        // Like the other factories that pass no token, this client sends requests without the
        // added headers and without failure reporting.
        return createRetrofitInstance(baseUrl)?.create(DownloadApi::class.java)
    }

    /**
     * Returns null only when baseUrl is null. A new OkHttpClient is built on every call, so each
     * proxy has its own settings and interceptors.
     */
    private fun createRetrofitInstance(
        baseUrl: String?,
        authToken: String? = null,
        timeout: Long = 10,
        userAgentable: ChunkedEncryptedRequest? = null
    ): Retrofit? {
        val builder = OkHttpClient().newBuilder().apply {
            //Add Request Time-out
            val timeoutValue: Long = timeout
            // The read and connect timeouts both use the same value in seconds; for example, 10
            // gives ten seconds each.
            readTimeout(timeoutValue, TimeUnit.SECONDS)
            connectTimeout(timeoutValue, TimeUnit.SECONDS)
            // This interceptor runs first, and getRequestWithLocalhostOverride returns the request
            // unchanged.
            addInterceptor(Interceptor { chain ->
                val realChain = chain
                val originalRequest = realChain.request()
                val modifiedRequest = getRequestWithLocalhostOverride(originalRequest)
                realChain.proceed(modifiedRequest)
            })
            //Add authorization header.
            authToken?.let { token ->
                addInterceptor(Interceptor { chain ->
                    val realChain = chain
                    // addHeader appends, so a header already on the request is kept and a second
                    // value is added beside it.
                    val requestBuilder = realChain.request().newBuilder().apply {
                        addHeader("User-Agent", constructUserAgentString(userAgentable))
                        addHeader(authHeaderName, token)
                    }
                    val originalRequest = requestBuilder.build()
                    val response = realChain.proceed(originalRequest)

                    // Only when response.isSuccessful is false is the call reported as "api_call_failed",
                    // with the URL, the body, the code and the Android ID. The response is
                    // returned to the caller either way.
                    if (!response.isSuccessful) {
                        // Capture request body
                        val requestBodyString = try {
                            // A request with no body yields null here. Any exception while writing
                            // the body also yields null, which later becomes an empty string.
                            originalRequest.body?.let { body ->
                                val buffer = Buffer()
                                body.writeTo(buffer)
                                // Falls back to UTF-8 when the content type is missing or names no
                                // charset.
                                val charset =
                                    body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                                buffer.readString(buffer.size, charset)
                            }
                        } catch (e: Exception) {
                            null
                        }
                        // Capture response properties
                        val response1 = buildMap<String, Any?> {
                            put("url", originalRequest.url.toString())
                            // The body goes through getChunkedJsonString with 100 only when a
                            // ChunkedEncryptedRequest was given; otherwise the entry is an empty
                            // string.
                            put("requestBody", requestBodyString?.let { userAgentable?.getChunkedJsonString(it, 100) } ?: "")
                            put("responseCode", response.code)
                            put("AID", utilities.loadAndroidId())
                        }
                        // The map entries are turned into android.util.Pair values and spread into
                        // the vararg parameter.
                        CommonUtils.logAnalyticsEvent(
                            eventName = "api_call_failed",
                            *response1.map {
                                android.util.Pair(it.key, it.value)
                            }.toTypedArray()
                        )
                    }
                    // The response is passed on without its body being read, so Retrofit can still
                    // consume it.
                    response
                })
            }
            //Enable logs only if dataManager.shouldLogData returns true
            val analyticsLevel =
                if (dataManager.shouldLogData()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // This logger is added last, so it logs requests after the earlier interceptors have
            // added the User-Agent and auth headers.
            interceptors().add(HttpLoggingInterceptor().apply { level = analyticsLevel })
        }
        var retrofit: Retrofit? = null
        // Only null is checked here. Retrofit's baseUrl throws on a malformed URL rather than
        // returning null.
        baseUrl?.let {
            retrofit = Retrofit.Builder().run {
                client(builder.build())
                baseUrl(it)
                // Uses the companion getter, so each instance gets whatever CommonUtils.getGson()
                // returns at build time.
                addConverterFactory(GsonConverterFactory.create(gson))
                build()
            }
        }

        return retrofit
    }

    // Creates an instance of ConfigInterface & returns it
    fun createConfigInterface(baseUrl: String): ConfigApi? {
        // The value is passed explicitly even though it equals createRetrofitInstance's default.
        val customTimeout = 10L
        return createRetrofitInstance(baseUrl, getAuthToken(), customTimeout)?.create(ConfigApi::class.java)
    }

    fun createEbirdConfigInterface(url: String): EbirdApi? {
        return createRetrofitInstance(url)?.create(EbirdApi::class.java)
    }

    /**
     * Returns the token from the remote app keys. When any link in that chain is null, it logs
     * "auth_key_not_available" on each call and returns null, which leaves out the header
     * interceptor.
     */
    private fun getAuthToken(): String? {
        return dataManager.remoteAppKeys?.globals?.draviVioAuthToken
            ?: run {
                CommonUtils.logAnalyticsEvent("auth_key_not_available")
                return@run null
            }
    }

    /**
     * Unlike createRetrofitInstance, this client has no auth, User-Agent, failure-reporting or
     * logging interceptor. It keeps OkHttp's default timeouts, uses a new plain Gson, and never
     * returns null.
     */
    private fun getImageClient(baseUrl: String): ReportApi {
        return Retrofit.Builder().run {
            baseUrl(baseUrl)
            client(OkHttpClient.Builder().apply {
                addInterceptor(Interceptor { chain ->
                    val realChain = chain
                    realChain.proceed(
                        getRequestWithLocalhostOverride(
                            realChain.request()
                        )
                    )
                })
            }.build())

            addConverterFactory(GsonConverterFactory.create(Gson()))
            build()
        }.create(ReportApi::class.java)
    }

    private fun getRequestWithLocalhostOverride(request: Request): Request {
        return request
    }

    /**
     * Matches host suffixes without regard to case, so "cdn.RackCDN.com" matches, as does any host
     * that merely ends in these strings, such as "xrackcdn.com".
     */
    private fun isRackspaceHost(host: String): Boolean {
        return host.endsWith("rackspacecloud.com", ignoreCase = true) ||
                host.endsWith("clouddrive.com", ignoreCase = true) ||
                host.endsWith("rackcdn.com", ignoreCase = true)
    }

    /**
     * A null baseUrl gives null. Because the request is required here, its IDs are put into the
     * User-Agent whenever an auth token is available.
     */
    fun getCustomerReportClient(baseUrl: String?, userAgentable: ChunkedEncryptedRequest): ReportApi? {
        val customTimeout:Long = 10
        return createRetrofitInstance(baseUrl, getAuthToken(), customTimeout, userAgentable)?.create(ReportApi::class.java)
    }

    fun createImageInterface(baseUrl: String): ReportApi {
        return getImageClient(baseUrl)
    }

}
