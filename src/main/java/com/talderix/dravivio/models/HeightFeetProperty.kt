/*
 * Property object for Customer.heightFeet, which is held as a nullable String; get and set access
 * the field directly, and the rest delegates to Customer::heightFeet.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object HeightFeetProperty : KMutableProperty1<Customer, String?> by Customer::heightFeet {
    override fun get(receiver: Customer): String? = receiver.heightFeet

    override fun set(receiver: Customer, value: String?) {
        receiver.heightFeet = value
    }
}
