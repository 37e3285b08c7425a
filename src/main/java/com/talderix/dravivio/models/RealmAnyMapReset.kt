/*
 * Rebuilds a dictionary property of a managed Realm object from the RealmAny dictionary held in
 * the constructor's value. invoke ignores its realmValue argument, sets the property to a native
 * dictionary, clears it, and copies every entry in through a RealmAny map operator with the given
 * updatePolicy and cache. The file suppression gives access to internal library APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the dictionary property with the entries of the given [RealmAny] dictionary.
 */
class RealmAnyMapReset(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictionary: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first leaves only the new entries, so keys that are missing from value are
        // removed and do not survive.
        RealmInterop.realm_dictionary_clear(dictionary)

        val dictOperator =
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                dictionary,
                false,
                false
            )
        // The cast throws ClassCastException if value is not a RealmAny, and putAll writes each
        // entry under its own key.
        dictOperator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
