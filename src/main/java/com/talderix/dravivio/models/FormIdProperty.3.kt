/*
 * Gives untyped get and set access to HarvestTag.formId through a mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormIdProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "formId", "getFormId()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).formId

    /**
     * The value must be an Int or null, so a Long such as 5L throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).formId = value as Int?
    }
}
