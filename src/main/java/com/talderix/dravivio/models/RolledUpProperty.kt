/*
 * Singleton mutable property reference for License.rolledUp; get and set access the Boolean field.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object RolledUpProperty : KMutableProperty1<License, Boolean> by License::rolledUp {
    override fun get(receiver: License): Boolean = receiver.rolledUp
    override fun set(receiver: License, value: Boolean) { receiver.rolledUp = value }
}
