/*
 * Gives untyped read and write access to the resumeSettings object of DraviVioGameCheckSettings
 * through a mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ResumeSettingsProperty : MutablePropertyReference1Impl(
    DraviVioGameCheckSettings::class,
    "resumeSettings",
    "getResumeSettings()Lcom/talderix/dravivio/models/ResumeSettings;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).resumeSettings
    }

    /**
     * The non-null cast requires a ResumeSettings instance, so this setter cannot clear the
     * settings with null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).resumeSettings =
            value as ResumeSettings
    }
}
