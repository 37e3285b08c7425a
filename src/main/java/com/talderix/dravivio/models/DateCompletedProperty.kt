package com.talderix.dravivio.models

object DateCompletedProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "dateCompleted", "getDateCompleted()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).dateCompleted

    /**
     * Stored as a nullable String and never parsed here, so any String is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).dateCompleted = value as String?
    }
}
