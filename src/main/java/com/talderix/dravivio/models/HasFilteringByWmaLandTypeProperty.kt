/*
 * Exposes the hasFilteringByWMALandType flag of a FormInformation as a mutable property reference,
 * and the Z descriptor shows a primitive boolean getter.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HasFilteringByWmaLandTypeProperty : MutablePropertyReference1Impl(FormInformation::class.java, "hasFilteringByWMALandType", "getHasFilteringByWMALandType()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).hasFilteringByWMALandType
    }

    
    /**
     * A value that is not a Boolean, null included, fails the cast before the flag changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).hasFilteringByWMALandType = value as kotlin.Boolean
    }
    
}
