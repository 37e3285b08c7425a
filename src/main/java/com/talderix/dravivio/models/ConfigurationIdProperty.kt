/*
 * Settable property reference for configurationId on SaveHarvestRecordRequest, reading and writing
 * it through casts of the untyped receiver and value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object ConfigurationIdProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "configurationId",
    "getConfigurationId()Ljava/lang/Integer;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).configurationId

    /**
     * The Int? cast lets null through.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).configurationId = value as Int?
    }
}
