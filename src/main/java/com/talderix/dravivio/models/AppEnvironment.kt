package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A back end the test tools can switch to: its title and the host prefix its urls carry. */
open class AppEnvironment : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("UrlPrefix")
    var urlPrefix: String? = null

    /** The environment's basic-auth user, encrypted (decryptCid gives it back). */
    @SerializedName("abu")
    var abu: String? = null

    /** The environment's basic-auth password, encrypted (decryptCid gives it back). */
    @SerializedName("abp")
    var abp: String? = null

    /** The url with its host prefixed by this environment's prefix, e.g. "test" + "api.example.org". */
    fun constructUrl(url: String?): String? {
        if (url == null) return null
        val prefix = urlPrefix ?: return url
        val schemeEnd = url.indexOf("://")
        return if (schemeEnd < 0) prefix + url else url.substring(0, schemeEnd + 3) + prefix + url.substring(schemeEnd + 3)
    }

    /**
     * A web page's url moved to this environment: the host loses any of [envPrefixes] it starts
     * with and gains this environment's prefix; null when the url has no host.
     */
    fun constructWebPageUrl(url: String, envPrefixes: List<String?>?): String? {
        val host = CommonUtils.urlHost(url) ?: return null
        val bareHost = envPrefixes?.filterNotNull()
            ?.firstOrNull { it.isNotEmpty() && host.startsWith(it) }
            ?.let { host.removePrefix(it) } ?: host
        return url.replaceFirst(host, (urlPrefix ?: "") + bareHost)
    }

    companion object {
        /** The environment the test tools fall back to. */
        @JvmStatic
        fun getDefaultTestEnvironment(): AppEnvironment = AppEnvironment().apply {
            title = "Test"
            urlPrefix = "test"
        }
    }

    /** The banner text shown while this (test) environment is in use. */
    @SerializedName("TestModeBannerText")
    var testModeBannerText: String? = null
}
