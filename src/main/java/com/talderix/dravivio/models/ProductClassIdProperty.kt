/*
 * Singleton mutable property reference for License.productClassID; get and set access the Int
 * field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object ProductClassIdProperty : KMutableProperty1<License, Int> by License::productClassID {
    override fun get(receiver: License): Int = receiver.productClassID
    override fun set(receiver: License, value: Int) { receiver.productClassID = value }
}
