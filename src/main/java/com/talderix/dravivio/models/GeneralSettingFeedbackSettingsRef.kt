/*
 * Exposes GeneralSetting.feedbackSettings through get and set on an untyped receiver; the value is
 * cast to FeedbackSettings?, so null may be assigned to the nested settings.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GeneralSettingFeedbackSettingsRef : MutablePropertyReference1Impl(GeneralSetting::class.java, "feedbackSettings", "getFeedbackSettings()Lcom/talderix/dravivio/models/FeedbackSettings;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GeneralSetting).feedbackSettings
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GeneralSetting).feedbackSettings = value as FeedbackSettings?
    }
}
