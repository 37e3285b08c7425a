/*
 * Exposes Certification.certificationTypeId as a mutable property reference for an Int value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificationTypeIdProperty : MutablePropertyReference1Impl(Certification::class, "certificationTypeId", "getCertificationTypeId()I") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificationTypeId }
    
    /**
     * Any Number is narrowed with toInt, so 3.9 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificationTypeId = (value as Number).toInt() }
    
}
