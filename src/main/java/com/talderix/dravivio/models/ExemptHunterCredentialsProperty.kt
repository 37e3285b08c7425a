/*
 * Settable property reference for exemptHunterCredentials on SaveHarvestRecordRequest; both
 * accessors cast the receiver, so any other receiver type throws ClassCastException.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object ExemptHunterCredentialsProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "exemptHunterCredentials",
    "getExemptHunterCredentials()Lcom/talderix/dravivio/models/ExemptHunterCredentials;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).exemptHunterCredentials

    /**
     * Null is stored, as the cast is nullable.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).exemptHunterCredentials = value as ExemptHunterCredentials?
    }
}
