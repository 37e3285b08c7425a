/*
 * Property object for LicenseDocument.documentName whose get and set call the receiver's nullable
 * accessors, so they reach either the backing field or the database.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [LicenseDocument.documentName].
 */
object LicenseDocumentNameProperty : KMutableProperty1<LicenseDocument, String?> by LicenseDocument::documentName {
    override fun get(receiver: LicenseDocument): String? {
        return receiver.documentName
    }

    override fun set(receiver: LicenseDocument, value: String?) {
        receiver.documentName = value
    }
}
