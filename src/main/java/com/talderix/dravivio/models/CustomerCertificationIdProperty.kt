/*
 * Gives get and set access to the nullable Int customerCertificationId of a Certification, casting
 * the receiver on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for Certification.customerCertificationId
internal object CustomerCertificationIdProperty : MutablePropertyReference1Impl(Certification::class, "customerCertificationId", "getCustomerCertificationId()Ljava/lang/Integer;") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).customerCertificationId }
    
    /**
     * Unlike the Int accessors that take any Number, this accepts only an Int or null; a Long
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).customerCertificationId = value as Int? }
    
}
