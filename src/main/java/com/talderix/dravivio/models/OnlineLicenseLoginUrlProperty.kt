package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * set throws unless the receiver is a Urls and the value a non-null String.
 */
object OnlineLicenseLoginUrlProperty : MutablePropertyReference1Impl(Urls::class.java, "onlineLicenseLoginUrl", "getOnlineLicenseLoginUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Urls).onlineLicenseLoginUrl

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).onlineLicenseLoginUrl = value as String
    }
}
