package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HiddenConfirmationNumberProperty : MutablePropertyReference1Impl(HarvestTag::class.java, "hiddenConfirmationNumber", "getHiddenConfirmationNumber()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).hiddenConfirmationNumber

    /**
     * Any Number is accepted and narrowed with toInt, so 3.9 becomes 3; a null value throws
     * because the field has no null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).hiddenConfirmationNumber = (value as Number).toInt()
    }
}
