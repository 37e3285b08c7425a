/*
 * Singleton mutable property reference for License.hasDeferral; get and set access the Boolean
 * field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object HasDeferralProperty : KMutableProperty1<License, Boolean> by License::hasDeferral {
    override fun get(receiver: License): Boolean = receiver.hasDeferral
    override fun set(receiver: License, value: Boolean) { receiver.hasDeferral = value }
}
