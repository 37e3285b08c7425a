/*
 * Acts as a callback that overwrites a Realm object's dictionary property: it fetches a map handle
 * for the property, empties it, then copies in the stored value's entries using the given update
 * policy and object cache.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapPointer
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

public class DictionarySetAction(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {

    // Replaces the dictionary property's contents with the entries of the RealmAny dictionary value
    override fun invoke(realmValue: RealmAny) {
        val mapSetterPointer: RealmMapPointer =
            RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first makes this a full replacement; without it, keys missing from the new
        // dictionary would survive alongside the copied ones.
        RealmInterop.realm_dictionary_clear(mapSetterPointer)

        realmAnyMapOperator(obj.mediator, obj.owner, mapSetterPointer, false, false)
            .putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache,
            )
    }
}
