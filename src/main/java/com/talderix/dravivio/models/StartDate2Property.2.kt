/*
 * Singleton mutable property reference for License.startDate2; get and set read and write the
 * nullable RealmInstant field directly.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

object StartDate2Property : KMutableProperty1<License, RealmInstant?> by License::startDate2 {
    override fun get(receiver: License): RealmInstant? = receiver.startDate2
    override fun set(receiver: License, value: RealmInstant?) { receiver.startDate2 = value }
}
