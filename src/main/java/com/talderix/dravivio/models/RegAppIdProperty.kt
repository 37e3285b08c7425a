/*
 * Maps SolteVanVessel's Int regAppId to a mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RegAppIdProperty : MutablePropertyReference1Impl(SolteVanVessel::class.java, "regAppId", "getRegAppId()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SolteVanVessel).regAppId
    }

    /**
     * Any Number is accepted and truncated by toInt, so 3.9 stores 3; a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolteVanVessel).regAppId = (value as Number).toInt()
    }
}
