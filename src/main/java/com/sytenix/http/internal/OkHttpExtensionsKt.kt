/*
 * Extensions that set up an OkHttp client builder with a cookie jar backed by a java.net
 * CookieManager and a TLS socket factory whose key and trust managers both use the authentication
 * dispatcher. They also check whether a response challenges with Basic or NTLM. Each builder
 * extension returns the same builder, so calls can be chained.
 */
package com.sytenix.http.internal

import com.sytenix.http.internal.pki.PkiKeyManager
import com.sytenix.httpcore.internal.AuthenticationDispatcher
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import java.net.CookieManager
import javax.net.ssl.SSLContext
import javax.net.ssl.X509ExtendedKeyManager
import javax.net.ssl.X509TrustManager

internal fun OkHttpClient.Builder.configureCookieStore(
  cookieManager: CookieManager,
): OkHttpClient.Builder = apply {
  cookieJar(JavaNetCookieJar(cookieManager))
}

internal fun OkHttpClient.Builder.configureSslSocketFactory(
  authenticationDispatcher: AuthenticationDispatcher,
): OkHttpClient.Builder = apply {
  val lazyKeyManager = lazy<X509ExtendedKeyManager> { PkiKeyManager(authenticationDispatcher) }
  val sslSocketContext = SSLContext.getInstance(TLS)
  val serverTrustManager = SslUtils.ServerTrustManager(authenticationDispatcher)
  // The lazy key manager is read right here, so PkiKeyManager is built as soon as this extension
  // runs.
  sslSocketContext.init(
    arrayOf(lazyKeyManager.value),
    arrayOf<X509TrustManager>(serverTrustManager),
    null
  )
  val newSslSocketFactory = sslSocketContext.socketFactory
  // The socket factory is passed with the same trust manager instance that was given to init.
  sslSocketFactory(newSslSocketFactory, serverTrustManager)
}

internal val Response.isAuthenticationSchemeBasic: Boolean
  get() = challenges().any { it.scheme.equals(BASIC, ignoreCase = true) }

internal val Response.isAuthenticationSchemeNtlm: Boolean
  get() = challenges().any { it.scheme.equals(NTLM, ignoreCase = true) }

/**
 * This is false when there are no challenges or only other schemes, such as Bearer.
 */
internal val Response.isAuthenticationSchemeSupported: Boolean
  get() = isAuthenticationSchemeNtlm || isAuthenticationSchemeBasic

internal const val ANDROID_CA_STORE = "AndroidCAStore"

internal const val TLS = "TLS"

internal const val BASIC = "Basic"

internal const val NTLM = "NTLM"

internal const val WWW_AUTHENTICATE_HEADER = "WWW-Authenticate"
