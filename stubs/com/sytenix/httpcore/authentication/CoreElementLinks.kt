// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.httpcore.authentication

import com.sytenix.internal.jni.CoreElement

internal val ArcGISCredential.coreElementForArcGISCredential: CoreElement
    get() = CoreElement.fromValue(this)

internal val ArcGISTokenInfo.coreElementForArcGISTokenInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val IapConfiguration.coreElementForIapConfiguration: CoreElement
    get() = CoreElement.fromValue(this)

internal val IapCredential.coreElementForIapCredential: CoreElement
    get() = CoreElement.fromValue(this)

internal val IapTokenInfo.coreElementForIapTokenInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val OAuthApplicationCredential.coreElementForOAuthApplicationCredential: CoreElement
    get() = CoreElement.fromValue(this)

internal val OAuthApplicationTokenInfo.coreElementForOAuthApplicationTokenInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val OAuthUserCredential.coreElementForOAuthUserCredential: CoreElement
    get() = CoreElement.fromValue(this)

internal val OAuthUserTokenInfo.coreElementForOAuthUserTokenInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val TokenCredential.coreElementForTokenCredential: CoreElement
    get() = CoreElement.fromValue(this)

internal val TokenInfo.coreElementForTokenInfo: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForIapConfiguration")
internal fun getCoreElementForIapConfiguration(value: IapConfiguration): CoreElement = value.coreElementForIapConfiguration

@JvmName("coreElementFunctionForIapCredential")
internal fun getCoreElementForIapCredential(value: IapCredential): CoreElement = value.coreElementForIapCredential

@JvmName("coreElementFunctionForIapTokenInfo")
internal fun getCoreElementForIapTokenInfo(value: IapTokenInfo): CoreElement = value.coreElementForIapTokenInfo

