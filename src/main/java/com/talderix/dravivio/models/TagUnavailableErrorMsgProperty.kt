package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The receiver must be DraviVioGameCheckSettings; set stores null or a String and throws on
 * anything else.
 */
object TagUnavailableErrorMsgProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "tagUnavailableErrorMsg", "getTagUnavailableErrorMsg()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).tagUnavailableErrorMsg
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).tagUnavailableErrorMsg = value as String
    }
}
