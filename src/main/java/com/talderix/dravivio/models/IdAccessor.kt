package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "id" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
internal object IdAccessor : MutablePropertyReference1Impl(HarvestTag::class, "id", "getId()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is HarvestTag -> receiver.id
        is UpdateInformation -> receiver.id
        else -> throw ClassCastException("IdAccessor cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is HarvestTag -> receiver.id = (value as Number).toInt()
            is UpdateInformation -> receiver.id = value as Int
            else -> throw ClassCastException("IdAccessor cannot write " + receiver)
        }
    }
}

