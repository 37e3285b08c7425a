// Stand-in for the mapping SDK's OAuth and IAP sign-in prompts. Browser sign-in is a device service
// that is not reproduced: the prompts carry their URLs and the app's bundle starts the sign-in.
package com.sytenix.httpcore.authentication

import com.sytenix.internal.jni.CoreOAuthUserLoginPrompt
import com.sytenix.internal.jni.CoreOAuthUserLogoutPrompt

public class OAuthUserConfiguration(public val portalUrl: String, public val clientId: String, public val redirectUrl: String)

public class OAuthUserLoginPrompt internal constructor(internal val core: CoreOAuthUserLoginPrompt) {
    public val authorizeUrl: String get() = core.authorizeUrl
    internal val context: Any? get() = core.context

    internal object Factory {
        fun convertToPublic(core: CoreOAuthUserLoginPrompt?): OAuthUserLoginPrompt? = core?.let { OAuthUserLoginPrompt(it) }
    }
}

public class OAuthUserSignIn internal constructor(
    public val authorizeUrl: String,
    public val oAuthUserConfiguration: OAuthUserConfiguration,
    internal val prompt: OAuthUserLoginPrompt
) {
    internal class Bundle(val oAuthUserConfiguration: OAuthUserConfiguration, val startSignIn: (OAuthUserSignIn) -> Unit)
}

public class IapLoginPrompt internal constructor(public val authorizeUrl: String, internal val context: Any?) {
    internal companion object {
        fun createFromCore(core: CoreOAuthUserLoginPrompt): IapLoginPrompt = IapLoginPrompt(core.authorizeUrl, core.context)
    }
}

public class IapLogoutPrompt internal constructor(public val logoutUrl: String, internal val context: Any?) {
    internal companion object {
        fun createFromCore(core: CoreOAuthUserLogoutPrompt): IapLogoutPrompt = IapLogoutPrompt(core.logoutUrl, core.context)
    }
}

public class IapSignIn internal constructor(
    public val authorizeUrl: String,
    public val iapConfiguration: IapConfiguration,
    internal val prompt: IapLoginPrompt
) {
    internal class Bundle(val iapConfiguration: IapConfiguration, val startSignIn: (IapSignIn) -> Unit)
}

public class IapSignOut internal constructor(
    public val logoutUrl: String,
    public val iapConfiguration: IapConfiguration,
    internal val prompt: IapLogoutPrompt
) {
    internal class Bundle(val iapConfiguration: IapConfiguration, val startSignOut: (IapSignOut) -> Unit)
}
