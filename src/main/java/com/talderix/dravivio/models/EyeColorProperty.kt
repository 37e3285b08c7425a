/*
 * Reads and writes Customer.eyeColor directly; the members not overridden here delegate to the
 * Customer::eyeColor property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object EyeColorProperty : KMutableProperty1<Customer, String?> by Customer::eyeColor {
    override fun get(receiver: Customer): String? = receiver.eyeColor

    override fun set(receiver: Customer, value: String?) {
        receiver.eyeColor = value
    }
}
