/*
 * Exposes Certification.certificateState as a mutable property reference over its nullable String
 * value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CertificateStateProperty : MutablePropertyReference1Impl(Certification::class, "certificateState", "getCertificateState()Ljava/lang/String;") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).certificateState }
    
    /**
     * A receiver that is not a Certification throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).certificateState = value as String? }
    
}
