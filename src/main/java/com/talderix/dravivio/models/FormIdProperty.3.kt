package com.talderix.dravivio.models

object FormIdProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "formId", "getFormId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).formId

    /**
     * Null is kept as null; only Int values pass the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).formId = value as Int?
    }
}
