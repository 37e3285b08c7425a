/*
 * Replaces a managed object's dictionary property with the entries of the RealmAny dictionary
 * stored in value. invoke gets the native dictionary for the property key, clears it, and hands
 * the new entries to a RealmAny map operator along with the update policy and cache.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

private class RealmAnyDictionarySetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionary =
            RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first makes the result exactly the new entries rather than a merge with old
        // ones.
        RealmInterop.realm_dictionary_clear(dictionary)
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionary,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
