/*
 * Rewrites one dictionary property of a managed Realm object when called with a RealmAny. Each
 * call fetches the dictionary pointer for key, empties it, then puts every entry of the RealmAny
 * dictionary given at construction, so the stored map equals that dictionary rather than a merge
 * with old entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Setter closure that replaces the dictionary stored under [key] in [obj] with
 * the entries of the [RealmAny] dictionary held by [value].
 */
@Suppress("LongParameterList")
class LicenseDictionarySetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            key
        )
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // Entries come from the constructor's value cast to RealmAny, and updatePolicy and cache
        // are passed through to the map operator's putAll.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryPointer, false, false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
