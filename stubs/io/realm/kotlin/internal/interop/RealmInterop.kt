// Stand-in for Realm Kotlin (io.realm.kotlin.internal.interop.RealmInterop): the field-level calls the
// generated accessors make, done on the in-memory objects.
package io.realm.kotlin.internal.interop

import io.realm.kotlin.internal.ObjectStore
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.types.RealmDictionaryImpl
import io.realm.kotlin.types.RealmListImpl

/**
 * Reads and writes an object's JVM fields by reflection, treating each key as an index into the
 * class's kept fields, whereas Realm Kotlin hands these calls to the native store.
 */
object RealmInterop {
    private fun property(pointer: NativePointer<RealmObjectT>, key: PropertyKey) =
        ClassMetadata.of(pointer.target.javaClass)[key]

    /**
     * The allocator is ignored here, and the transport wraps the field's JVM value directly.
     */
    fun realm_get_value(allocator: MemAllocator, obj: NativePointer<RealmObjectT>, key: PropertyKey): RealmValue =
        RealmValue(property(obj, key).get(obj.target), Unit)

    /** Puts a new empty list in the field and points at it. */
    fun realm_set_list(obj: NativePointer<RealmObjectT>, key: PropertyKey): NativePointer<RealmListT> {
        val list = RealmListImpl<Any?>()
        property(obj, key).set(obj.target, list)
        return ListPointer(list)
    }

    fun realm_get_list(obj: NativePointer<RealmObjectT>, key: PropertyKey): NativePointer<RealmListT> {
        @Suppress("UNCHECKED_CAST")
        val list = property(obj, key).get(obj.target) as MutableList<Any?>? ?: RealmListImpl<Any?>().also { property(obj, key).set(obj.target, it) }
        return ListPointer(list)
    }

    /** Puts a new empty dictionary in the field and points at it. */
    fun realm_set_dictionary(obj: NativePointer<RealmObjectT>, key: PropertyKey): NativePointer<RealmMapT> {
        val map = RealmDictionaryImpl<Any?>()
        property(obj, key).set(obj.target, map)
        return MapPointer(map)
    }

    fun realm_list_clear(list: NativePointer<RealmListT>) = (list.target as MutableList<*>).clear()

    fun realm_list_size(list: NativePointer<RealmListT>): Long = (list.target as List<*>).size.toLong()

    fun realm_dictionary_clear(dictionary: NativePointer<RealmMapT>) = (dictionary.target as MutableMap<*, *>).clear()

    /** Puts a new embedded object of the field's type in the field and points at it. */
    fun realm_set_embedded(obj: NativePointer<RealmObjectT>, key: PropertyKey): NativePointer<RealmObjectT> {
        val property = property(obj, key)
        val embedded = ObjectStore.newInstance(property.field.type)
        val parent = ObjectStore.referenceOf(obj.target)
        if (parent != null) {
            ObjectStore.register(
                RealmObjectReference(embedded.javaClass.simpleName, embedded as io.realm.kotlin.types.BaseRealmObject, parent.owner, parent.mediator)
            )
        }
        property.set(obj.target, embedded)
        return ObjectPointer(embedded)
    }

    fun realm_get_value(allocator: MemAllocator, obj: NativePointer<RealmObjectT>, key: Long): RealmValue =
        realm_get_value(allocator, obj, PropertyKey(key))

    fun realm_set_list(obj: NativePointer<RealmObjectT>, key: Long): NativePointer<RealmListT> = realm_set_list(obj, PropertyKey(key))

    fun realm_set_dictionary(obj: NativePointer<RealmObjectT>, key: Long): NativePointer<RealmMapT> =
        realm_set_dictionary(obj, PropertyKey(key))

    fun realm_set_embedded(obj: NativePointer<RealmObjectT>, key: Long): NativePointer<RealmObjectT> =
        realm_set_embedded(obj, PropertyKey(key))
}
