/*
 * Overwrites a RealmAny list property of a managed object with the list inside a captured
 * RealmAny: realm_set_list gets the list for the key, the list is emptied, and every element is
 * inserted from index 0 with the captured update policy and object cache.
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

internal class RealmAnyListReplacer(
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
        // Because insertion starts at index 0, skipping this clear would place the new elements
        // ahead of the old ones instead of replacing them.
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
}
