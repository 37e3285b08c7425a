/*
 * Reads and writes HarvestTag.dateCompleted for callers that hold only an untyped receiver and
 * value.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DateCompletedProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "dateCompleted", "getDateCompleted()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).dateCompleted

    /**
     * A receiver that is not a HarvestTag, or a value that is neither null nor a String, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).dateCompleted = value as String?
    }
}
