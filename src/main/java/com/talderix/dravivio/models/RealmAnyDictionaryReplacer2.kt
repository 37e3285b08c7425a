/*
 * Replaces the whole dictionary held in one property of a managed object with the dictionary
 * inside a RealmAny value. The object, property key, update policy and cache are fixed at
 * construction. invoke then fetches the property's dictionary, empties it and copies every entry
 * across.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmAnyDictionaryReplacer2(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPtr = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // The clear runs first, so keys missing from the new dictionary do not survive. Without
        // it, putAll would merge into the old entries.
        RealmInterop.realm_dictionary_clear(dictionaryPtr)
        // The value must be a RealmAny holding a dictionary, or the cast or asDictionary fails.
        // The cache and update policy go straight to putAll.
        realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPtr, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
