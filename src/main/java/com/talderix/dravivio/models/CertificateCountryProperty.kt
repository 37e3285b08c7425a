/*
 * Exposes Certification.certificateCountry as a mutable property reference whose get and set cast
 * the receiver to Certification.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificateCountryProperty : MutablePropertyReference1Impl(Certification::class, "certificateCountry", "getCertificateCountry()I") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificateCountry }
    
    /**
     * Any Number is accepted and narrowed with toInt.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificateCountry = (value as Number).toInt() }
    
}
