/*
 * Reads and writes Customer.suffix directly; the members not overridden here delegate to the
 * Customer::suffix property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object SuffixProperty : KMutableProperty1<Customer, String?> by Customer::suffix {
    override fun get(receiver: Customer): String? = receiver.suffix

    override fun set(receiver: Customer, value: String?) {
        receiver.suffix = value
    }
}
