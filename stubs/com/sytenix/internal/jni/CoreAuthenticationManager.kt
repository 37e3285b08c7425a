// Stand-in for the mapping SDK's native-core authentication manager: the credential store, the
// referer sent with token requests, and the callbacks through which the core asks for sign-ins.
package com.sytenix.internal.jni

import com.sytenix.httpcore.authentication.ArcGISCredentialStore

public class CoreAuthenticationManager {
    public var arcGISCredentialStore: ArcGISCredentialStore = ArcGISCredentialStore()
    public var refererAppId: String = ""
    private var issued: CoreIssuedChallengeCallbackListener? = null
    private var login: CoreOAuthUserLoginCallbackListener? = null
    private var logout: CoreOAuthUserLogoutCallbackListener? = null

    public fun setArcGISAuthenticationChallengeIssuedCallback(listener: CoreIssuedChallengeCallbackListener?) { issued = listener }
    public fun setOAuthUserLoginCallback(listener: CoreOAuthUserLoginCallbackListener?) { login = listener }
    public fun setOAuthUserLogoutCallback(listener: CoreOAuthUserLogoutCallbackListener?) { logout = listener }

    public companion object {
        /** How many times a request is sent again after a credential is supplied. */
        @JvmStatic
        public fun getRequestRetryCount(): Short = 1
    }
}
