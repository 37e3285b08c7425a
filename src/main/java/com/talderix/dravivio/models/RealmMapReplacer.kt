/*
 * Replaces a dictionary property of a managed Realm object in place. invoke opens the native
 * dictionary for the property key, clears it, and copies in every entry of the held value through
 * Realm's RealmAny map operator. The suppression lets this file call Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmMapReplacer(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    // Clears the dictionary property and fills it with the entries of the given RealmAny dictionary
    override fun invoke(realmValue: RealmAny) {
        RealmInterop.realm_set_dictionary(obj.objectPointer, key).run {
            // Clearing first drops keys missing from the new dictionary; putAll alone would only
            // add or overwrite.
            RealmInterop.realm_dictionary_clear(this)
            // Entries come from the value field cast to RealmAny, so any other type throws
            // ClassCastException.
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                this,
                false,
                false
            ).putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache
            )
        }
    }
}
