package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * obj must be a License; fulfillmentType takes only null or a String.
 */
internal object FulfillmentTypeAccessor : MutablePropertyReference1Impl(License::class, "fulfillmentType", "getFulfillmentType()Ljava/lang/String;") {
    override fun get(obj: Any?): Any? = (obj as License).fulfillmentType

    override fun set(obj: Any?, value: Any?) {
        (obj as License).fulfillmentType = value as String?
    }
}
