package com.talderix.dravivio.models

object HasWmasProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"hasWmas","getHasWmas()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasWmas
    }

    
    /**
     * Null or non-Boolean values throw, and nothing falls back to false.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasWmas = value as kotlin.Boolean
    }
    
}
