package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The JVM getter keeps the is prefix, so the descriptor reads isSuspended.
 */
internal object SuspendedAccessor : MutablePropertyReference1Impl(License::class, "isSuspended", "isSuspended()Ljava/lang/Boolean;") {
    override fun get(obj: Any?): Any? = (obj as License).isSuspended

    override fun set(obj: Any?, value: Any?) {
        (obj as License).isSuspended = value as Boolean?
    }
}
