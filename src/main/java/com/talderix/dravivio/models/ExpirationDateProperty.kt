/*
 * Singleton mutable property reference for License.expirationDate; get and set read and write the
 * nullable RealmInstant field directly.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

object ExpirationDateProperty : KMutableProperty1<License, RealmInstant?> by License::expirationDate {
    override fun get(receiver: License): RealmInstant? = receiver.expirationDate
    override fun set(receiver: License, value: RealmInstant?) { receiver.expirationDate = value }
}
