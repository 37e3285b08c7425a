/*
 * Property object for Customer.middleName; get and set access the field directly, and the members
 * not overridden delegate to Customer::middleName.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object MiddleNameProperty : KMutableProperty1<Customer, String?> by Customer::middleName {
    override fun get(receiver: Customer): String? = receiver.middleName

    override fun set(receiver: Customer, value: String?) {
        receiver.middleName = value
    }
}
