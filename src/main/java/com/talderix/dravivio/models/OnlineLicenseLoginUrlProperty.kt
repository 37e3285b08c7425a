package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * set throws unless the receiver is a Urls and the value a non-null String.
 */
object OnlineLicenseLoginUrlProperty : p_2(
    Urls::class.java,
    "onlineLicenseLoginUrl",
    "getOnlineLicenseLoginUrl()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any = (receiver as Urls).onlineLicenseLoginUrl

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).onlineLicenseLoginUrl = value as String
    }
}
