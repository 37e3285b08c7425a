/*
 * Writes the list held in a captured RealmAny into a list property of a managed object, replacing
 * its contents. On each invoke, realm_set_list yields the list for the key, realm_list_clear
 * empties it, and a RealmAny list operator built from the object's mediator and owner inserts the
 * new elements starting at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmAnyListSetter(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
    
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(
            `$obj`.objectPointer,
            PropertyKey(`$key`)
        )
        // Without this clear, setting a two-element list over three stored elements would keep all
        // three old elements after the two new ones.
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(
            `$obj`.mediator,
            `$obj`.owner,
            pointer,
            false,
            false
        ).insertAll(
            0,
            (`$value` as RealmAny).asList(),
            `$updatePolicy`,
            `$cache`
        )
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<*>, key: PropertyKey, value: Any, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject, BaseRealmObject>) : this(obj, key.key, value, updatePolicy, cache)
}
