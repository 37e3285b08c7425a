/*
 * Gives get and set access to HarvestTag.productCode for code that works with property references
 * rather than the field.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductCodeProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "productCode", "getProductCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).productCode

    /**
     * A value that is neither null nor a String makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).productCode = value as String?
    }
}
