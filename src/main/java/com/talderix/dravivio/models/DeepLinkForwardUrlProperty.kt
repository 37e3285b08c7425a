package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * The property name keeps the URL capitalisation, so its getter is getDeepLinkForwardURL.
 */
object DeepLinkForwardUrlProperty : p_2(
    Urls::class.java,
    "deepLinkForwardURL",
    "getDeepLinkForwardURL()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any = (receiver as Urls).deepLinkForwardURL

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).deepLinkForwardURL = value as String
    }
}
