/*
 * Mutable property reference to FormQuestion.denyTimeInFuture; get returns the flag boxed, and set
 * throws unless the value is a Boolean.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DenyTimeInFutureProperty : MutablePropertyReference1Impl(
    FormQuestion::class, "denyTimeInFuture", "getDenyTimeInFuture()Z"
) {
    override operator fun get(receiver: Any?): Any? = (receiver as FormQuestion).denyTimeInFuture
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as FormQuestion).denyTimeInFuture = value as Boolean
    }
}
