package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "isSuspended" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
internal object SuspendedAccessor : MutablePropertyReference1Impl(HarvestTag::class, "isSuspended", "isSuspended()Ljava/lang/Boolean;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is HarvestTag -> receiver.isSuspended
        is License -> receiver.isSuspended
        else -> throw ClassCastException("SuspendedAccessor cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is HarvestTag -> receiver.isSuspended = value as Boolean?
            is License -> receiver.isSuspended = value as Boolean?
            else -> throw ClassCastException("SuspendedAccessor cannot write " + receiver)
        }
    }
}

