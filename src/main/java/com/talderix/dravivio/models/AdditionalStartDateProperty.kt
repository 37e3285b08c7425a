/*
 * Singleton mutable property reference for License.additionalStartDate; get and set access the
 * nullable RealmInstant field directly, while other members delegate.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

object AdditionalStartDateProperty : KMutableProperty1<License, RealmInstant?> by License::additionalStartDate {
    override fun get(receiver: License): RealmInstant? = receiver.additionalStartDate
    override fun set(receiver: License, value: RealmInstant?) { receiver.additionalStartDate = value }
}
