package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps FormType.requireCustomerReview as a mutable property reference; set unboxes the value as a
 * non-null Boolean, so null throws.
 */
object RequireCustomerReviewProperty : MutablePropertyReference1Impl(
    FormType::class,
    "requireCustomerReview",
    "getRequireCustomerReview()Z"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).requireCustomerReview

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).requireCustomerReview = value as Boolean
    }
}
