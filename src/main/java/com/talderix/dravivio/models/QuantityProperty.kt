/*
 * Singleton mutable property reference for License.quantity; get and set access the Int field.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object QuantityProperty : KMutableProperty1<License, Int> by License::quantity {
    override fun get(receiver: License): Int = receiver.quantity
    override fun set(receiver: License, value: Int) { receiver.quantity = value }
}
