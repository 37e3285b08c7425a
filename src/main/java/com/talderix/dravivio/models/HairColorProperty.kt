/*
 * Reads and writes Customer.hairColor directly; the members not overridden here delegate to the
 * Customer::hairColor property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object HairColorProperty : KMutableProperty1<Customer, String?> by Customer::hairColor {
    override fun get(receiver: Customer): String? = receiver.hairColor

    override fun set(receiver: Customer, value: String?) {
        receiver.hairColor = value
    }
}
