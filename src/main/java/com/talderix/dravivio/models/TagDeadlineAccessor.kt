package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for tagDeadline. The descriptor must match the RealmInstant getter for
 * reflection to resolve it.
 */
internal object TagDeadlineAccessor : MutablePropertyReference1Impl(
    HarvestTag::class.java, "tagDeadline", "getTagDeadline()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HarvestTag).tagDeadline
    }

    /**
     * Null clears the deadline.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HarvestTag).tagDeadline = value as RealmInstant?
    }
}
