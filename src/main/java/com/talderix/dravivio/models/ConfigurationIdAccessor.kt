/*
 * Exposes HarvestTag.configurationId as a mutable property reference, so generic code can read or
 * write it by receiver. Null values are accepted.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ConfigurationIdAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "configurationId", "getConfigurationId()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).configurationId
    }

    /**
     * A receiver that is not a HarvestTag, or a value that is not an Int, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).configurationId = value as Int?
    }
}
