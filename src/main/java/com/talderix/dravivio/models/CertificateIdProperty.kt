/*
 * Exposes Certification.certificateId as a mutable property reference, reading and writing the
 * nullable String after casting the receiver to Certification.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificateIdProperty : MutablePropertyReference1Impl(Certification::class, "certificateId", "getCertificateId()Ljava/lang/String;") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificateId }
    
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificateId = value as String? }
    
}
