/*
 * Property object for License.termsAndConditions, a RealmList of TermAndCondition. Get and set
 * forward straight to the receiver, and @JvmSuppressWildcards keeps wildcards out of the
 * Java-visible signature.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [License.termsAndConditions].
 */
object LicenseTermsAndConditionsProperty :
    KMutableProperty1<License, RealmList<@JvmSuppressWildcards TermAndCondition>> by License::termsAndConditions {
    override fun get(receiver: License): RealmList<@JvmSuppressWildcards TermAndCondition> {
        return receiver.termsAndConditions
    }

    override fun set(
        receiver: License,
        value: RealmList<@JvmSuppressWildcards TermAndCondition>
    ) {
        receiver.termsAndConditions = value
    }
}
