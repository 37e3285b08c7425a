// Stand-in for Realm Kotlin (io.realm.kotlin.ext): building lists and dictionaries, asking whether an object is stored.
package io.realm.kotlin.ext

import io.realm.kotlin.internal.ObjectStore
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmDictionaryImpl
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl(elements.asList())

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl(this.toList())

fun <T> realmDictionaryOf(vararg elements: Pair<String, T>): RealmDictionary<T> = RealmDictionaryImpl(elements.toMap())

fun <T> realmDictionaryOf(elements: Collection<Pair<String, T>>): RealmDictionary<T> = RealmDictionaryImpl(elements.toMap())

fun <T> Iterable<Pair<String, T>>.toRealmDictionary(): RealmDictionary<T> = RealmDictionaryImpl(this.toMap())

fun <T> Map<String, T>.toRealmDictionary(): RealmDictionary<T> = RealmDictionaryImpl(this)

/** True while the object is kept by an open store and not deleted. */
fun BaseRealmObject.isManaged(): Boolean = ObjectStore.referenceOf(this) != null

fun BaseRealmObject.isValid(): Boolean = ObjectStore.referenceOf(this)?.isValid() ?: true
