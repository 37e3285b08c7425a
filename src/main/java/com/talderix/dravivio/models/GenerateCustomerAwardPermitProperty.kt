/*
 * Wraps the Urls property generateCustomerAwardPermit as a singleton mutable property reference,
 * routing get and set through a cast of the receiver to Urls.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GenerateCustomerAwardPermitProperty : MutablePropertyReference1Impl(Urls::class.java, "generateCustomerAwardPermit", "getGenerateCustomerAwardPermit()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Urls).generateCustomerAwardPermit

    /**
     * A receiver that is not a Urls fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).generateCustomerAwardPermit = value as String
    }
}
