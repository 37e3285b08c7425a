package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [License.termsAndConditions].
 */
object LicenseTermsAndConditionsProperty :
    KMutableProperty1<License, RealmList<@JvmSuppressWildcards LicenseTermsAndCondition?>> by License::termsAndConditions {
    /**
     * As with the documents accessor, get and set call License's own property, keeping reads and
     * writes on one path.
     */
    override fun get(receiver: License): RealmList<@JvmSuppressWildcards LicenseTermsAndCondition?> {
        return receiver.termsAndConditions
    }

    override fun set(
        receiver: License,
        value: RealmList<@JvmSuppressWildcards LicenseTermsAndCondition?>
    ) {
        receiver.termsAndConditions = value
    }
}
