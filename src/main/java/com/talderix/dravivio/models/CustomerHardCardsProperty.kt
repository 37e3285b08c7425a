/*
 * Wraps the Urls property getCustomerHardCards as a singleton mutable property reference whose get
 * and set cast the receiver to Urls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CustomerHardCardsProperty : MutablePropertyReference1Impl(Urls::class.java, "getCustomerHardCards", "getGetCustomerHardCards()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Urls).getCustomerHardCards

    /**
     * Casting value as String makes a null or non-String argument throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).getCustomerHardCards = value as String
    }
}
