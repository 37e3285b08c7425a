package com.sytenix.http.internal

import android.annotation.SuppressLint
import android.os.Looper
import android.os.NetworkOnMainThreadException
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallenge
import com.sytenix.httpcore.authentication.NetworkAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.NetworkAuthenticationType
import com.sytenix.httpcore.authentication.ServerTrust
import com.sytenix.httpcore.internal.AuthenticationDispatcher
import com.sytenix.httpcore.internal.getCredentialOrThrow
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedKeyManager
import javax.net.ssl.X509TrustManager

/**
 * A collection of utility functions and classes for managing SSL connections.
 */
internal object SslUtils {

    /**
     * Extension to get the server's URL from the Common Name (CN) of the X509 certificate subject.
     */
    fun X509Certificate.getServerURL() =
        subjectX500Principal.name.substringAfter("CN=").substringBefore(",")

    /**
     * Creates a new KeyStore of the specified [keyStoreType].
     * If [keyStoreType] is `null`, the default KeyStore type will be used.
     */
    @Throws(
        KeyStoreException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    internal fun newKeyStore(keyStoreType: String?): KeyStore {
        // A KeyStore rejects every access until load is called; a null stream and null password
        // initialize it without reading any file. A null keyStoreType falls back to the platform
        // default type.
        return KeyStore.getInstance(keyStoreType ?: KeyStore.getDefaultType()).apply {
            load(null, null)
        }
    }

    /**
     * Creates a new TrustManager from the KeyStore.
     */
    @Throws(
        NoSuchAlgorithmException::class,
        KeyStoreException::class
    )
    internal fun newTrustManager(keyStore: KeyStore): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // The cast below relies on this check. The factory must yield exactly one
        // X509TrustManager, otherwise an IllegalStateException listing what it produced is thrown.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            "Unexpected trust managers: ${trustManagers.contentToString()}"
        }
        return trustManagers[0] as X509TrustManager
    }

    /**
     * Creates a new KeyManager from the KeyStore.
     */
    internal fun newKeyManager(
        keyStore: KeyStore,
        keyStorePassword: String? = null
    ): X509ExtendedKeyManager {
        val x509KeyManagerFactory = KeyManagerFactory.getInstance(
            KeyManagerFactory.getDefaultAlgorithm()
        )
        // A null password is passed on as a null char array, not an empty one.
        x509KeyManagerFactory.init(keyStore, keyStorePassword?.toCharArray())
        val keyManagers = x509KeyManagerFactory.keyManagers
        // The cast below needs exactly one X509ExtendedKeyManager; anything else fails with
        // IllegalStateException.
        check(keyManagers.size == 1 && keyManagers[0] is X509ExtendedKeyManager) {
            "Unexpected key managers:${keyManagers.contentToString()}"
        }

        return keyManagers[0] as X509ExtendedKeyManager
    }

    /**
     * Custom X509TrustManager class that extends the default TrustManager
     * with support to allow the user to trust self-signed certificates.
     *
     * @param authenticationDispatcher the AuthenticationDispatcher that handles network authentication challenges.
     */
    @SuppressLint("CustomX509TrustManager")
    class ServerTrustManager(
        val authenticationDispatcher: AuthenticationDispatcher
    ) : X509TrustManager {

        /**
         * The Android CA Store, which contains the default trusted CAs loaded from the system.
         */
        private val androidCAStore: KeyStore = newKeyStore("AndroidCAStore")

        /**
         * The default trust manager created from the Android CA store.
         * It serves as the primary trust manager for SSL certificate validation,
         * leveraging pre-installed, system-trusted certificates.
         */
        private val defaultTrustManager = newTrustManager(androidCAStore)

        /**
         * Checks client trusted.
         *
         * @param chain the chain
         * @param authType the auth type
         * @throws CertificateException the certificate exception
         * @see X509TrustManager.checkClientTrusted
         */
        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
            // Client certificates are judged by the system CA store alone, and the dispatcher is
            // never consulted here.
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        /**
         * Checks server trusted.
         *
         * @param chain the chain
         * @param authType the auth type
         * @param host an optional parameter specifying the server hostname. If not provided,
         * it will be extracted from the certificate
         * @throws CertificateException the certificate exception
         * @see X509TrustManager.checkServerTrusted
         */
        fun checkServerTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?,
            host: String?
        ): List<X509Certificate>? {
            // Order matters here. The system check runs first, and validity dates are checked only
            // once the path is trusted. The dispatcher is reached only from the catch below. The
            // result is the chain as given, or null when the chain is null.
            try {
                // first try the default trust manager; if this fails (i.e. self-signed cert) an exception will be
                // thrown, and then we must block the call to dispatch the certificate to the AuthenticationDispatcher
                defaultTrustManager.checkServerTrusted(chain, authType)

                // if no exception was thrown by the default server trust manager, check the certificate validity dates
                chain?.get(0)?.checkValidity()

                // return the chain since the dispatcher will not be called /
                // exception will not be thrown from the server trust manager
                return chain?.toList()
            } catch (exception: CertificateException) {
                // check whether default server trust manager threw exception for any other reason besides self signed cert;
                // throw the exception immediately without dispatching to application's dispatcher
                if (exception.cause !is CertPathValidatorException) {
                    // Only path validation failures can be overridden by the application. Anything
                    // else is rethrown without dispatching, including an expired certificate from
                    // checkValidity, which carries no such cause.
                    throw exception
                }

                // throw NetworkOnMainThreadException if operation is happening on the main thread, as the
                // call below blocks until a response is received
                val looper = Looper.myLooper()
                // myLooper is null on threads without a looper, so only the main thread is
                // rejected. Other threads may block below.
                if (looper != null && looper == Looper.getMainLooper()) {
                    throw NetworkOnMainThreadException()
                }

                // get the host url, prefer host parameter if available, otherwise use Common Name (CN) from the
                // server certificate as a fallback
                val hostUrl = host ?: chain?.get(0)?.getServerURL() ?: ""

                // execute the authentication blocking flow
                val challenge = NetworkAuthenticationChallenge(
                    hostname = hostUrl,
                    networkAuthenticationType = NetworkAuthenticationType.ServerTrust,
                    cause = exception
                )
                // block until a response is available, as an Application might block when handling the challenge;
                // fetching credentials from the NetworkCredentialStore can also be blocking I/O
                val response: NetworkAuthenticationChallengeResponse = runBlocking {
                    // runBlocking holds the handshake thread until a response exists, so the TLS
                    // connection waits for the whole exchange.
                    with(authenticationDispatcher) {
                        // if a saved credential exists in the network credential store, use it instead
                        // of notifying the application
                        networkCredentialStore.getCredential(challenge)?.let { credential ->
                            NetworkAuthenticationChallengeResponse.ContinueWithCredential(credential)
                        } ?: run {
                            // This is reached only when the store holds no credential for this
                            // challenge. A credential other than ServerTrust causes the original
                            // exception to be rethrown, so the connection fails.
                            handleNetworkAuthenticationChallenge(challenge)
                        }
                    }
                }
                // check for NetworkCredential of type ServerTrust, else rethrow the
                // exception from the server trust manager if the application fails to handle the exception
                when (response.getCredentialOrThrow(challenge)) {
                    is ServerTrust -> return chain?.toList()
                    else -> throw exception
                }
            }
        }

        /**
         * Gets accepted issuers.
         *
         * @return the accepted issuers
         * @see X509TrustManager.getAcceptedIssuers
         */
        override fun getAcceptedIssuers(): Array<X509Certificate?> {
            // Accepted issuers are the system CAs only. Certificates trusted through the
            // dispatcher never appear here.
            return defaultTrustManager.acceptedIssuers
        }

        /**
         * Checks server trusted using only the default trust manager.
         *
         * @param chain the chain
         * @param authType the auth type
         * @throws CertificateException the certificate exception
         * @see X509TrustManager.checkServerTrusted
         */
        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
            // This platform overload never consults the dispatcher, so a self-signed server fails
            // here. Only the overload taking a host can be overridden by the application.
            defaultTrustManager.checkServerTrusted(chain, authType)
        }
    }
}
