package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeralSwineTransportFormIdProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "feralSwineTransportFormID", "getFeralSwineTransportFormID()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).feralSwineTransportFormID
    }

    /**
     * Any Number is accepted and narrowed by toInt: a Double 3.9 stores 3, and a Long 5000000000
     * wraps to 705032704.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).feralSwineTransportFormID = (value as Number).toInt()
    }
}
