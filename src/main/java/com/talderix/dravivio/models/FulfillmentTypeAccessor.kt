package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the property "fulfillmentType" of each class below that declares it under this
 * name; the receiver decides which one is read or written. Any other receiver throws
 * ClassCastException.
 */
internal object FulfillmentTypeAccessor : MutablePropertyReference1Impl(HarvestTag::class, "fulfillmentType", "getFulfillmentType()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = when (receiver) {
        is HarvestTag -> receiver.fulfillmentType
        is License -> receiver.fulfillmentType
        else -> throw ClassCastException("FulfillmentTypeAccessor cannot read " + receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        when (receiver) {
            is HarvestTag -> receiver.fulfillmentType = value as String?
            is License -> receiver.fulfillmentType = value as String?
            else -> throw ClassCastException("FulfillmentTypeAccessor cannot write " + receiver)
        }
    }
}

