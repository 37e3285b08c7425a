/*
 * Function object that replaces one dictionary property of a Realm object with the entries of the
 * RealmAny given at construction. It sets the property to a dictionary, clears it, then puts every
 * entry through the SDK's RealmAny map operator, passing updatePolicy and cache along.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Set realm any maps on a reference.
 */
class RealmAnyMapSetterAlt(
    val obj: RealmObjectReference<*>,
    val key: PropertyKey,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj = obj
        val key = key
        // The stored value must be a RealmAny; any other type makes this cast throw.
        val value = value as RealmAny
        val updatePolicy = updatePolicy
        val cache = cache

        // The handle returned here is the dictionary that the clear and putAll below act on.
        val dictionaryRef = RealmInterop.realm_set_dictionary(obj.objectPointer, key)

        // Empty the dictionary before putting the new entries
        RealmInterop.realm_dictionary_clear(dictionaryRef)

        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryRef,
            false,
            false,
        ).apply {
            // Because the dictionary was just cleared, afterwards it holds exactly the source
            // entries and nothing left over.
            putAll(
                value.asDictionary(),
                updatePolicy,
                cache,
            )
        }
    }
}
