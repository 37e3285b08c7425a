package com.talderix.dravivio.models

/**
 * The name keeps WMA in upper case as in the FormInformation field, unlike this object's name.
 */
object HasFilteringByWmaLandTypeProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"hasFilteringByWMALandType","getHasFilteringByWMALandType()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasFilteringByWMALandType
    }

    
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasFilteringByWMALandType = value as kotlin.Boolean
    }
    
}
