/*
 * Exposes HarvestTag.primarySpeciesDescription as a mutable property reference. Both accessors
 * require a HarvestTag receiver, and set accepts null or a String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PrimarySpeciesDescriptionAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "primarySpeciesDescription", "getPrimarySpeciesDescription()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).primarySpeciesDescription
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).primarySpeciesDescription = value as String?
    }
}
