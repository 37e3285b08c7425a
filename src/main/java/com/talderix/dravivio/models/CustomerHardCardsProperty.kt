package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

/**
 * The property name already starts with get, so its getter becomes getGetCustomerHardCards.
 */
object CustomerHardCardsProperty : p_2(
    Urls::class.java,
    "getCustomerHardCards",
    "getGetCustomerHardCards()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any = (receiver as Urls).getCustomerHardCards

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Urls).getCustomerHardCards = value as String
    }
}
