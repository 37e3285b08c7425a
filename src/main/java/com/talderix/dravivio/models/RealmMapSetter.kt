/*
 * Replaces a FormType property with a nested dictionary and fills it from the constructor's value,
 * which must be a RealmAny holding a dictionary.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class RealmMapSetter(
    private val obj: RealmObjectReference<FormType>,
    private val key: PropertyKey, // native long
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nestedMapPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // The dictionary is emptied first, so after putAll it holds only the source entries; keys
        // missing from the source do not survive.
        RealmInterop.realm_dictionary_clear(nestedMapPointer)
        realmAnyMapOperator(obj.mediator, obj.owner, nestedMapPointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
