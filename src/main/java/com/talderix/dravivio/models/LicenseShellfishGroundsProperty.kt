/*
 * Exposes License.shellfishGrounds as a mutable property reference whose get and set cast their
 * untyped arguments to License and RealmList.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.shellfishGrounds.
internal object LicenseShellfishGroundsProperty : MutablePropertyReference1Impl(
    License::class.java,
    "shellfishGrounds",
    "getShellfishGrounds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).shellfishGrounds
    }

    /**
     * The cast checks only for RealmList, not for ShellfishGround elements. A null value fails the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).shellfishGrounds = value as RealmList<ShellfishGround>
    }
}
