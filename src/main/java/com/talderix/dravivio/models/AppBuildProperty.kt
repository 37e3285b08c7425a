/*
 * Settable property reference for appBuild on SaveHarvestRecordRequest; get and set cast the
 * untyped receiver and value before use.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object AppBuildProperty : MutablePropertyReference1Impl(
    SaveHarvestRecordRequest::class, "appBuild",
    "getAppBuild()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? = (receiver as SaveHarvestRecordRequest).appBuild

    /**
     * A null value fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveHarvestRecordRequest).appBuild = value as String
    }
}
