package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * The name starts with get too, so the descriptor doubles the get prefix.
 */
object CustomerAwardPermitsProperty : p_2(
    Urls::class.java,
    "getCustomerAwardPermits",
    "getGetCustomerAwardPermits()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any = (receiver as Urls).getCustomerAwardPermits

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).getCustomerAwardPermits = value as String
    }
}
