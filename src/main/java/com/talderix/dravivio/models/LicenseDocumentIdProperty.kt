/*
 * Property object for LicenseDocument.id whose get and set call the receiver's accessors, so they
 * hit either the backing field or the database.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [LicenseDocument.id].
 */
object LicenseDocumentIdProperty : KMutableProperty1<LicenseDocument, Int> by LicenseDocument::id {
    override fun get(receiver: LicenseDocument): Int {
        return receiver.id
    }

    override fun set(receiver: LicenseDocument, value: Int) {
        receiver.id = value
    }
}
