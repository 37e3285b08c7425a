/*
 * Gives get and set access to GeneralSetting.identifyRequests through the receiver-taking property
 * reference API; both calls cast the receiver to GeneralSetting first.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingIdentifyRequestsRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "identifyRequests", "getIdentifyRequests()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).identifyRequests
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).identifyRequests = value as Boolean
    }
}
