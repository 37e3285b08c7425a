/*
 * Property object for License.documents, the RealmList of embedded LicenseDocument entries. Get
 * and set forward to the receiver, and @JvmSuppressWildcards keeps wildcards out of the Java
 * signature.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [License.documents].
 */
object LicenseDocumentsProperty :
    KMutableProperty1<License, RealmList<@JvmSuppressWildcards LicenseDocument>> by License::documents {
    override fun get(receiver: License): RealmList<@JvmSuppressWildcards LicenseDocument> {
        return receiver.documents
    }

    override fun set(receiver: License, value: RealmList<@JvmSuppressWildcards LicenseDocument>) {
        receiver.documents = value
    }
}
