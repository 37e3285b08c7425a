package com.talderix.dravivio.services

import android.content.Context
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import ia.f_2
import useragent.ChunkedEncryptedRequest
import sa.c_2
import da.B_2
import da.F_2
import da.G_2
import da.K_2
import ta.i_2
import C6.U_2
import za.O_2
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RetrofitApiClient(context: Context) : BaseService(context) {

    var authHeaderName: String = "Authorization"

    lateinit var utilities: AppUtilities

    lateinit var dataManager: DataManager

    lateinit var encryptionService: CryptoService

    companion object {
        /**
         * Calls CommonUtils.buildGson() on every access instead of keeping one result.
         */
        val gson: Gson
            get() {
                return CommonUtils.buildGson()
            }
    }

    /**
     * With both IDs set the result reads "okhttp/4.12.0/<agent>/FormID:<ids>/CID:<ids>"; a null
     * request, or a null ID, leaves that segment out.
     */
    private fun constructUserAgentString(userAgentable: ChunkedEncryptedRequest?): String {
        val userAgent =
            StringBuilder("okhttp/4.12.0/${utilities.getUserAgent()}")
        userAgentable?.formIDS?.let { formIds ->
            userAgent.append("/FormID:$formIds")
        }
        userAgentable?.encryptedCIDS?.let { cIds ->
            userAgent.append("/CID:$cIds")
        }
        // The filter runs after the IDs are appended, so characters rejected by ma.l_2.C are
        // dropped from them too.
        return userAgent.toString().filter { !ma.l_2.C(it) }
    }

    // Creates an instance of GameCheckInterface & returns it
    fun createGamecheckInterface(userAgentable: ChunkedEncryptedRequest? = null): DraviVioApi? {
        val baseUrl = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager)
        return createRetrofitInstance(baseUrl, getAuthToken(), 10, userAgentable)
            ?.b(DraviVioApi::class.java)
    }

    // Creates an instance of SDInterface & returns it
    fun createSDInterface(baseUrl: String): KeyDateApi? {
        return createRetrofitInstance(baseUrl)?.b(KeyDateApi::class.java)
    }

    // Creates an instance of TideInterface & returns it
    fun createTideInterface(baseUrl: String): TideApi? {
        return createRetrofitInstance(baseUrl)?.b(TideApi::class.java)
    }

    // Creates an instance of WMAInterface & returns it
    fun createWMAInterface(
        baseUrl: String? = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager),
        timeout: Long = 10,
        userAgentable: ChunkedEncryptedRequest?
    ): WMAEventApi? {
        return createRetrofitInstance(baseUrl, getAuthToken(), timeout, userAgentable)
            ?.b(WMAEventApi::class.java)
    }

    // Creates an instance of LicenseInterface & returns it
    fun createLicenseInterface(timeout: Long = 10, userAgentable: ChunkedEncryptedRequest?)
            : DraviVioApi2? {
        val baseUrl = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager)
        return createRetrofitInstance(baseUrl, getAuthToken(), timeout, userAgentable)
            ?.b(DraviVioApi2::class.java)
    }

    // Creates an instance of UpdatesInterface & returns it
    fun createUpdatesInterface(
        baseUrl: String? = ConfigHolder.globalConfig?.urls?.getBaseUrl(dataManager),
        userAgentable: ChunkedEncryptedRequest? = null
    )
            : UpdateApi? {
        return createRetrofitInstance(baseUrl, getAuthToken(), userAgentable = userAgentable)
            ?.b(UpdateApi::class.java)
    }

    // Creates an instance of DownloadInterface & returns it
    fun createHuntingRegulationInterface(baseUrl: String): DownloadApi? {
        return createRetrofitInstance(baseUrl)?.b(DownloadApi::class.java)
    }

    /**
     * Returns null when baseUrl is null. Both timeouts take the same value, in seconds. The
     * User-Agent, the auth header and the failure reporting are added only when authToken is
     * non-null, so a client built without a token sends neither header.
     */
    private fun createRetrofitInstance(
        baseUrl: String?,
        authToken: String? = null,
        timeout: Long = 10,
        userAgentable: ChunkedEncryptedRequest? = null
    ): O_2? {
        val builder = G_2().a().apply {
            //Add Request Time-out
            val timeoutValue: Long = timeout
            x = ea.b_2.b(timeoutValue, TimeUnit.SECONDS)
            w = ea.b_2.b(timeoutValue, TimeUnit.SECONDS)
            // Registered ahead of the auth interceptor on every client built here, whether or not
            // a token is given.
            a(B_2 { chain ->
                val realChain = chain as f_2
                val originalRequest = realChain.e
                val modifiedRequest = getRequestWithLocalhostOverride(originalRequest)
                realChain.b(modifiedRequest)
            })
            //Add authorization header.
            authToken?.let { token ->
                a(B_2 { chain ->
                    val realChain = chain as f_2
                    val requestBuilder = realChain.e.a().apply {
                        a("User-Agent", constructUserAgentString(userAgentable))
                        a(authHeaderName, token)
                    }
                    val originalRequest = requestBuilder.b()
                    val response = realChain.b(originalRequest)

                    // Only when response.i() is false is the call reported as "api_call_failed",
                    // with the URL, the body, the code and the Android ID. The response is
                    // returned to the caller either way.
                    if (!response.i()) {
                        // Capture request body
                        val requestBodyString = try {
                            originalRequest.d?.let { body ->
                                val buffer = i_2()
                                body.c(buffer)
                                // Falls back to UTF-8 when the body declares no charset.
                                val charset =
                                    body.b()?.a(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                                buffer.F(buffer.b, charset)
                            }
                        } catch (e: Exception) {
                            null
                        }
                        // Capture response properties
                        val response1 = buildMap<String, Any?> {
                            put("url", originalRequest.a.i)
                            // An empty string when userAgentable is null or the chunking returns
                            // null.
                            put("requestBody", userAgentable?.getChunkedJsonString(requestBodyString, 100) ?: "")
                            put("responseCode", response.d)
                            put("AID", utilities.loadAndroidId())
                        }
                        CommonUtils.logAnalyticsEvent(
                            event = "api_call_failed",
                            *response1.map {
                                android.util.Pair(it.key, it.value)
                            }.toTypedArray()
                        )
                    }
                    response
                })
            }
            //Enable logs only if dataManager.shouldLogData returns true
            val analyticsLevel =
                if (dataManager.shouldLogData()) sa.a.BODY else sa.a.NONE
            d.add(c_2().apply { b = analyticsLevel })
        }
        var retrofit: O_2? = null
        baseUrl?.let {
            retrofit = U_2().run {
                b = G_2(builder)
                c(it)
                (d as ArrayList<Any?>).add(Aa.a(gson))
                f()
            }
        }

        return retrofit
    }

    // Creates an instance of ConfigInterface & returns it
    fun createConfigInterface(baseUrl: String): ConfigApi? {
        val customTimeout = 10L
        return createRetrofitInstance(baseUrl, getAuthToken(), customTimeout)?.b(ConfigApi::class.java)
    }

    fun createEbirdConfigInterface(url: String): EbirdApi? {
        return createRetrofitInstance(url)?.b(EbirdApi::class.java)
    }

    /**
     * Logs "auth_key_not_available" on every call that finds no token. Callers then build clients
     * without the auth interceptor.
     */
    private fun getAuthToken(): String? {
        return dataManager.remoteAppKeys?.globals?.draviVioAuthToken
            ?: run {
                CommonUtils.logAnalyticsEvent("auth_key_not_available")
                return@run null
            }
    }

    /**
     * Unlike createRetrofitInstance, this sets no timeouts, headers or logging, and it uses a
     * plain Gson() rather than the companion one.
     */
    private fun getImageClient(baseUrl: String): ReportApi {
        return U_2().run {
            c(baseUrl)
            b = G_2(F_2().apply {
                a(B_2 { chain ->
                    val realChain = chain as f_2
                    realChain.b(
                        getRequestWithLocalhostOverride(
                            realChain.e
                        )
                    )
                })
            })

            (d as ArrayList<Any?>).add(Aa.a(Gson()))
            f()
        }.b(ReportApi::class.java)
    }

    private fun getRequestWithLocalhostOverride(request: K_2): K_2 {
        return request
    }

    private fun isRackspaceHost(host: String): Boolean {
        return host.endsWith("rackspacecloud.com", ignoreCase = true) ||
                host.endsWith("clouddrive.com", ignoreCase = true) ||
                host.endsWith("rackcdn.com", ignoreCase = true)
    }

    fun getCustomerReportClient(baseUrl: String, userAgentable: ChunkedEncryptedRequest): ReportApi? {
        val customTimeout:Long = 10
        return createRetrofitInstance(baseUrl, getAuthToken(), customTimeout, userAgentable)?.b(ReportApi::class.java)
    }

    fun createImageInterface(baseUrl: String): ReportApi {
        return getImageClient(baseUrl)
    }

}
