// Stand-in for Realm Kotlin (io.realm.kotlin.types.RealmMap/RealmDictionary): a string-keyed map property.
package io.realm.kotlin.types

interface RealmMap<K, V> : MutableMap<K, V>

interface RealmDictionary<V> : RealmMap<String, V>

/** The dictionary the store uses, managed or not: an insertion-ordered map. */
class RealmDictionaryImpl<V>(entries: Map<String, V> = emptyMap()) : java.util.LinkedHashMap<String, V>(entries), RealmDictionary<V>
