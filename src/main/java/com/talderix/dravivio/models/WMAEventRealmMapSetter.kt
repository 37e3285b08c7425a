// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a dictionary-valued property of a managed object with the dictionary held in value; all
 * inputs are fixed at construction, and invoke does the write.
 */
class WMAEventRealmMapSetter(private val obj: RealmObjectReference<*>, private val key: Long, private val `value`: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmObjectInternal, RealmObjectInternal>): (RealmAny) -> Unit {
    /**
     * value must be a RealmAny holding a dictionary, because the entries come from its
     * asDictionary view.
     */
    override fun invoke(realmValue: RealmAny) {
        val realm_set_dictionaryPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means keys in the old dictionary do not survive when the new one lacks
        // them; putAll alone would keep them.
        RealmInterop.realm_dictionary_clear(realm_set_dictionaryPtr)
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            realm_set_dictionaryPtr,
            false,
            false,
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
