/*
 * Exposes Certification.certificateIssuedDate as a mutable property reference that reads and
 * writes its nullable RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificateIssuedDateProperty : MutablePropertyReference1Impl(Certification::class, "certificateIssuedDate", "getCertificateIssuedDate()Lio/realm/kotlin/types/RealmInstant;") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificateIssuedDate }
    
    /**
     * Null clears the date; any other value that is not a RealmInstant throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificateIssuedDate = value as RealmInstant? }
    
}
