/*
 * Replaces the contents of a dictionary property on a managed Realm object with the entries of a
 * captured RealmAny. It reaches Realm internals, which the file-level suppression allows.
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
class RealmAnyDictionaryWriter(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) : (RealmAny) -> Unit {
    /**
     * The argument is ignored; only the captured value is written, and it must be a RealmAny
     * holding a dictionary.
     */
    override operator fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // The native dictionary is emptied first, so keys missing from the captured dictionary do
        // not survive the write.
        RealmInterop.realm_dictionary_clear(pointer)
        // Entries are copied with the captured update policy and cache, which maps unmanaged
        // objects already copied in this operation to their managed copies.
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
