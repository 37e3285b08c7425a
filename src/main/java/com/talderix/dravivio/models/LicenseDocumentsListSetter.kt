/*
 * Rewrites one list property of a managed Realm object when called. Each call obtains the list
 * pointer for key, clears it, then inserts every element of the RealmAny list given at
 * construction starting at index 0, so the stored list ends up in that list's order.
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

/**
 * Setter closure that replaces the list stored under [key] in [obj] with the
 * elements of the [RealmAny] list held by [value].
 */
@Suppress("LongParameterList")
class LicenseDocumentsListSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPointer = RealmInterop.realm_set_list(
            obj.objectPointer,
            key
        )
        RealmInterop.realm_list_clear(listPointer)
        // Returns whatever insertAll yields. Elements come from the constructor's value cast to
        // RealmAny.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPointer, false, false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
