/*
 * Gives untyped read and write access to uploadIssuesMessage on a DraviVioGameCheckSettings
 * receiver.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UploadIssuesMessageProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "uploadIssuesMessage", "getUploadIssuesMessage()Ljava/lang/String;", 0) {
    /**
     * Any receiver other than DraviVioGameCheckSettings throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        // A null receiver fails the non-null cast as well, so it throws instead of returning null.
        return (receiver as DraviVioGameCheckSettings).uploadIssuesMessage
    }

    /**
     * Beyond the receiver check, the value must be a non-null String, or the cast throws before
     * the assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).uploadIssuesMessage = value as String
    }
}
