/*
 * Exposes titleConfirmationNumberNotched as a mutable reference, identified by its name and getter
 * descriptor on DraviVioGameCheckSettings.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleConfirmationNumberNotchedProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "titleConfirmationNumberNotched", "getTitleConfirmationNumberNotched()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).titleConfirmationNumberNotched
    }

    /**
     * Only a non-null String is assigned; anything else throws from the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).titleConfirmationNumberNotched = value as String
    }
}
