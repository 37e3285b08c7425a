/*
 * Exposes Certification.certificateExpireDate as a mutable property reference; get returns the
 * RealmInstant and set stores it, null included.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificateExpireDateProperty : MutablePropertyReference1Impl(Certification::class, "certificateExpireDate", "getCertificateExpireDate()Lio/realm/kotlin/types/RealmInstant;") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificateExpireDate }
    
    /**
     * A non-null value that is not a RealmInstant throws ClassCastException, as does a receiver
     * that is not a Certification.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificateExpireDate = value as RealmInstant? }
    
}
