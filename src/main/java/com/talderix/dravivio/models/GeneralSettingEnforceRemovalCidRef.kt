/*
 * Property reference for GeneralSetting.enforceRemovalCID; unlike the String and Boolean
 * references, set casts to RemovalCID?, so null is accepted and stored.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingEnforceRemovalCidRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "enforceRemovalCID", "getEnforceRemovalCID()Lcom/talderix/dravivio/models/RemovalCID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).enforceRemovalCID
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).enforceRemovalCID = value as RemovalCID?
    }
}
