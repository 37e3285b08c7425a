package com.talderix.dravivio.models

object EventDisplayNameProperty : kotlin.jvm.internal.p_2(HarvestTag::class.java, "eventDisplayName", "getEventDisplayName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as HarvestTag).eventDisplayName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).eventDisplayName = value as String?
    }
}
