package com.talderix.dravivio.models

object ProductCodeProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "productCode", "getProductCode()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).productCode

    /**
     * Null clears productCode; a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).productCode = value as String?
    }
}
