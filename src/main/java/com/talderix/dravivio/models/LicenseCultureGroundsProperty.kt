/*
 * Exposes License.cultureGrounds as a mutable property reference whose accessors cast their
 * untyped arguments to License and to RealmList.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.cultureGrounds.
internal object LicenseCultureGroundsProperty : MutablePropertyReference1Impl(
    License::class.java,
    "cultureGrounds",
    "getCultureGrounds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).cultureGrounds
    }

    /**
     * This unchecked cast verifies only RealmList, not the CultureGround element type. A null
     * value fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).cultureGrounds = value as RealmList<CultureGround>
    }
}
