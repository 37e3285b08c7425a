package com.talderix.dravivio.models

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property with the dictionary held in value. The realmValue argument is
 * ignored.
 */
internal class RealmAnyMapReplacer(
    private val obj:RealmObjectReference<*> , private val key:PropertyKey , private val value:Any? , private val updatePolicy:UpdatePolicy , private val cache:MutableMap<io.realm.kotlin.types.BaseRealmObject,io.realm.kotlin.types.BaseRealmObject>
) :
    (RealmAny) -> Unit {
        override fun invoke(realmValue:RealmAny) {
            val dictionaryPtr = RealmInterop.realm_set_dictionary(obj.objectPointer , key)
            // Without this clear, putAll would keep the old keys that are not in the new
            // dictionary.
            RealmInterop.realm_dictionary_clear(dictionaryPtr)
            realmAnyMapOperator(obj.mediator , obj.owner , dictionaryPtr , false , false).putAll((value as RealmAny).asDictionary() ,
                updatePolicy,  cache)
        }
    }
