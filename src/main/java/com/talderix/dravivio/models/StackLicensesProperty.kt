/*
 * Singleton mutable property reference for License.stackLisenses; get and set access the nullable
 * Boolean field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object StackLicensesProperty : KMutableProperty1<License, Boolean?> by License::stackLisenses {
    override fun get(receiver: License): Boolean? = receiver.stackLisenses
    override fun set(receiver: License, value: Boolean?) { receiver.stackLisenses = value }
}
