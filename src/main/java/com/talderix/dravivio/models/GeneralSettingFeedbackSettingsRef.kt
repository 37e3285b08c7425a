package com.talderix.dravivio.models

import kotlin.jvm.internal.p_2

object GeneralSettingFeedbackSettingsRef : p_2(GeneralSetting::class.java, "feedbackSettings", "getFeedbackSettings()Lcom/talderix/dravivio/models/FeedbackSettings;") {
    override fun get(receiver: Any): Any? = (receiver as GeneralSetting).feedbackSettings
    /**
     * Nullable target type, so null passes and sets feedbackSettings to null; other types throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as GeneralSetting).feedbackSettings = value as FeedbackSettings?
    }
}
