/*
 * Gives untyped get and set access to tagInvalidatedErrorMsg by casting the receiver to
 * DraviVioGameCheckSettings.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TagInvalidatedErrorMsgProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "tagInvalidatedErrorMsg", "getTagInvalidatedErrorMsg()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).tagInvalidatedErrorMsg
    }

    /**
     * The cast to non-null String throws on null and on any other type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).tagInvalidatedErrorMsg = value as String
    }
}
