// Stand-in for okhttp-urlconnection's okhttp3.JavaNetCookieJar (that artifact is not served): a
// CookieJar that keeps cookies in a java.net.CookieHandler (such as a CookieManager). Used by the
// mapping SDK's HTTP client set-up (com.sytenix.http.internal.configureCookieStore).
package okhttp3

import java.io.IOException
import java.net.CookieHandler

class JavaNetCookieJar(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val values = cookies.map { it.toString() }
        try {
            cookieHandler.put(url.toUri(), mapOf("Set-Cookie" to values))
        } catch (e: IOException) {
            // A cookie store that cannot save drops the cookies, as okhttp's own jar does.
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val headers = try {
            cookieHandler.get(url.toUri(), emptyMap())
        } catch (e: IOException) {
            return emptyList()
        }
        val cookies = mutableListOf<Cookie>()
        for ((name, values) in headers) {
            if (!name.equals("Cookie", ignoreCase = true) && !name.equals("Cookie2", ignoreCase = true)) continue
            for (header in values) {
                for (pair in header.split(';', ',')) {
                    val trimmed = pair.trim()
                    if (trimmed.isEmpty() || !trimmed.contains('=')) continue
                    Cookie.parse(url, trimmed)?.let { cookies += it }
                }
            }
        }
        return cookies
    }
}
