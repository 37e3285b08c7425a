/*
 * Mutable reference to GeneralSetting.updates; set casts to the nullable Updates? type, so passing
 * null is allowed and empties the nested reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingUpdatesRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "updates", "getUpdates()Lcom/talderix/dravivio/models/Updates;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).updates
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).updates = value as Updates?
    }
}
