package app.ui2

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Lets an OkHttp download share the web pages' session: cookies come from and go to the WebView's
 * CookieManager (the PDF page fetches documents the web pages link to). [kind] 21 is the PDF
 * page's download client.
 */
class AppCookieJar(val kind: Int) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val manager = CookieManager.getInstance()
        cookies.forEach { manager.setCookie(url.toString(), it.toString()) }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // CookieManager keeps them as one "a=1; b=2" header value.
        val header = CookieManager.getInstance().getCookie(url.toString()) ?: return emptyList()
        return header.split(";").mapNotNull { Cookie.parse(url, it.trim()) }
    }
}
