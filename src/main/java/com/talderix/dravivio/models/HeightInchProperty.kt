/*
 * Reads and writes Customer.heightInch, which is held as a nullable String; the other members
 * delegate to the Customer::heightInch reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object HeightInchProperty : KMutableProperty1<Customer, String?> by Customer::heightInch {
    override fun get(receiver: Customer): String? = receiver.heightInch

    override fun set(receiver: Customer, value: String?) {
        receiver.heightInch = value
    }
}
