/*
 * Overwrites one dictionary property of a managed Realm object with the dictionary held in a
 * captured RealmAny. The file-level suppression is what lets it call Realm's internal interop and
 * operator functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the property with a fresh native dictionary holding the entries of the captured RealmAny dictionary.
class RealmAnyDictionaryReplacer(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    /**
     * The realmValue argument is not read; the entries come from the value captured at
     * construction, which must be a RealmAny, or the cast throws ClassCastException.
     */
    override operator fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing before putAll means the property ends up with only the captured entries and
        // none of its earlier ones.
        RealmInterop.realm_dictionary_clear(pointer)
        // The update policy and shared cache are passed on, so objects inside the entries are
        // copied with the same policy as the rest of this write.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
