/*
 * Exposes License.specialInstructionMessage as a mutable property reference; unlike description,
 * its setter accepts null as well as a String.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SpecialInstructionMessageAccessor : MutablePropertyReference1Impl(License::class, "specialInstructionMessage", "getSpecialInstructionMessage()Ljava/lang/String;") {
    override fun get(obj: Any?): Any? = (obj as License).specialInstructionMessage

    override fun set(obj: Any?, value: Any?) {
        (obj as License).specialInstructionMessage = value as String?
    }
}
