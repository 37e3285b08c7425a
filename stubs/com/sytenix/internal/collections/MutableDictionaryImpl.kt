// Stand-in for the mapping SDK's MutableDictionaryImpl: a mutable map over a native-core dictionary,
// converting keys and values to public values.
package com.sytenix.internal.collections

import com.sytenix.internal.coreextensions.convertToPublic
import com.sytenix.internal.jni.CoreDictionary
import com.sytenix.internal.jni.CoreElement

public class MutableDictionaryImpl<K, V> internal constructor(
    internal val coreDictionary: CoreDictionary
) : AbstractMutableMap<K, V>() {

    override fun put(key: K, value: V): V? {
        val old = get(key)
        coreDictionary.insert(CoreElement.fromValue(key), CoreElement.fromValue(value))
        return old
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            val keys = coreDictionary.keys
            val set = LinkedHashSet<MutableMap.MutableEntry<K, V>>()
            for (i in 0 until keys.size.toInt()) {
                val keyElement = keys.at(i.toLong())
                val key: K = convertToPublic(keyElement)
                set.add(object : MutableMap.MutableEntry<K, V> {
                    override val key: K = key
                    override val value: V get() = convertToPublic(coreDictionary.at(keyElement))
                    override fun setValue(newValue: V): V = put(key, newValue) as V
                })
            }
            return object : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
                override val size: Int get() = set.size
                override fun add(element: MutableMap.MutableEntry<K, V>): Boolean { put(element.key, element.value); return true }
                override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
                    val it = set.iterator()
                    return object : MutableIterator<MutableMap.MutableEntry<K, V>> {
                        var last: MutableMap.MutableEntry<K, V>? = null
                        override fun hasNext() = it.hasNext()
                        override fun next() = it.next().also { last = it }
                        override fun remove() {
                            it.remove()
                            coreDictionary.remove(CoreElement.fromValue(last!!.key))
                        }
                    }
                }
            }
        }
}

internal fun <K, V> CoreDictionary.convertToPublic(): MutableDictionaryImpl<K, V> = MutableDictionaryImpl(this)

/** The dictionary as a public map; [immutable] marks a map the caller only reads. */
internal fun CoreDictionary.convertToPublic(immutable: Boolean): MutableDictionaryImpl<String, Any> = MutableDictionaryImpl(this)
