/*
 * Wraps the Urls property deepLinkForwardURL as a singleton mutable property reference whose get
 * and set cast the receiver to Urls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeepLinkForwardUrlProperty : MutablePropertyReference1Impl(Urls::class.java, "deepLinkForwardURL", "getDeepLinkForwardURL()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Urls).deepLinkForwardURL

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).deepLinkForwardURL = value as String
    }
}
