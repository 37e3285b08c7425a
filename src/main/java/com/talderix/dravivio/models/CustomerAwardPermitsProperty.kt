/*
 * Wraps the Urls property getCustomerAwardPermits as a singleton mutable property reference, so
 * callers can read and write it without naming Urls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CustomerAwardPermitsProperty : MutablePropertyReference1Impl(Urls::class.java, "getCustomerAwardPermits", "getGetCustomerAwardPermits()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Urls).getCustomerAwardPermits

    /**
     * The receiver and value are cast unchecked, so a non-Urls receiver or a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).getCustomerAwardPermits = value as String
    }
}
