// Stand-in for the mapping SDK's ArcGISEnvironment: the process-wide settings of the SDK (API key,
// licence, application context, coroutine scope, HTTP client and authentication manager).
package com.sytenix

import android.content.Context
import com.sytenix.httpcore.ArcGISHttpClient
import com.sytenix.httpcore.authentication.AuthenticationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public object ArcGISEnvironment {
    /** The scope the SDK runs its background work in. */
    public val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The key sent with requests to ArcGIS location services. */
    public var apiKey: ApiKey? = null

    /** The application context; set by the app before maps are shown. */
    public var applicationContext: Context? = null

    /** The licence the SDK runs under; Developer until one is set. */
    public var license: License = License(LicenseLevel.Developer)
        private set

    /** The HTTP client every request of the SDK goes through; the core stand-ins fetch through it too. */
    public val arcGISHttpClient: ArcGISHttpClient by lazy {
        ArcGISHttpClient().also { client ->
            com.sytenix.internal.jni.CorePortalItem.fetcher = com.sytenix.internal.jni.CorePortalItem.Fetcher { url ->
                kotlinx.coroutines.runBlocking {
                    client.fetchJson(url.substringBefore('?'), emptyMap(), false,
                        com.sytenix.mapping.ArcGISAuthenticationMode.Allowed).getOrThrow()
                }
            }
        }
    }

    /** The authentication manager that answers credential challenges. */
    public val authenticationManager: AuthenticationManager by lazy { AuthenticationManager() }

    /** Licenses the SDK with a licence key string. */
    public fun setLicense(licenseKey: LicenseKey): LicenseResult {
        license = License(licenseKey.level)
        return LicenseResult(LicenseStatus.Valid, license)
    }

    /** Licenses the SDK with licence info fetched from a portal. */
    public fun setLicense(licenseInfo: LicenseInfo): LicenseResult {
        val status = if (licenseInfo.isExpired()) LicenseStatus.Expired else LicenseStatus.Valid
        if (status == LicenseStatus.Valid) license = License(licenseInfo.licenseLevel)
        return LicenseResult(status, license)
    }
}
