/*
 * Exposes Certification.recordSourceId as a mutable property reference; set narrows any Number
 * with toInt, so a Long of 7 becomes 7.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RecordSourceIdProperty : MutablePropertyReference1Impl(Certification::class, "recordSourceId", "getRecordSourceId()I") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).recordSourceId }
    
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).recordSourceId = (value as Number).toInt() }
    
}
