/*
 * Replaces a RealmAny dictionary property of a managed object with the dictionary inside a
 * captured RealmAny value. Each invoke obtains the dictionary through realm_set_dictionary, clears
 * it, and then puts every entry through a RealmAny map operator built from the object's mediator
 * and owner, passing the captured update policy and cache along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmAnyMapReplacer(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(
                `$obj`.objectPointer,
                PropertyKey(`$key`)
        )
        // putAll only adds or overwrites keys, so without the clear, stored keys missing from the
        // new dictionary would survive.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(
                `$obj`.mediator,
                `$obj`.owner,
                pointer,
                false,
                false
        ).putAll(
                (`$value` as RealmAny).asDictionary(),
                `$updatePolicy`,
                `$cache`,
        )
    }

    /** The same setter for callers that hold the key as PropertyKey. */
    @Suppress("UNCHECKED_CAST")
    constructor(obj: RealmObjectReference<*>, key: PropertyKey, value: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject,BaseRealmObject>) : this(obj, key.key, value, updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
}
