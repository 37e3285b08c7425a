/*
 * Rewrites one dictionary-valued property of a managed object through the Realm library's internal
 * API, which the file-level suppression makes callable. It gets a dictionary handle for the
 * property, empties it, and then copies every entry of the captured value in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under key with the entries of the captured RealmAny value.
internal class LicenseCategoryDictionaryWriter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val propertyPtr : NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Emptying first drops keys that are missing from the new value. For example, old {a: 1,
        // b: 2} and new {b: 3} leave {b: 3}, not {a: 1, b: 3}.
        RealmInterop.realm_dictionary_clear(propertyPtr)

        // putAll receives the same update policy and cache map the caller passed. The captured
        // value must be a RealmAny, or the cast throws.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            propertyPtr,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
