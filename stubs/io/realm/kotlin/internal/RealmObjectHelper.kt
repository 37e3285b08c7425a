// Stand-in for Realm Kotlin (io.realm.kotlin.internal.RealmObjectHelper and the collection operators):
// reads and writes fields of stored objects through their references.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.ListPointer
import io.realm.kotlin.internal.interop.MapPointer
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.ObjectPointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.interop.RealmObjectT
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import kotlin.reflect.KClass

enum class CollectionOperatorType { PRIMITIVE, REALM_ANY, REALM_OBJECT, EMBEDDED_OBJECT }

object RealmObjectHelper {

    /** Writes a transported value into the field the key names, converting it to the field's type. */
    fun setValueTransportByKey(obj: RealmObjectReference<*>, key: PropertyKey, transport: RealmValue) {
        obj.checkValid()
        val property = obj.metadata[key]
        property.set(obj.obj, convert(transport.value.raw, property))
    }

    fun setValueTransportByKey(obj: RealmObjectReference<*>, key: Long, transport: RealmValue) =
        setValueTransportByKey(obj, PropertyKey(key), transport)

    fun setValue(obj: RealmObjectReference<*>, propertyName: String, value: Any?) {
        obj.checkValid()
        val property = obj.metadata.getOrThrow(propertyName)
        property.set(obj.obj, convert(value, property))
    }

    fun getValue(obj: RealmObjectReference<*>, propertyName: String): Any? {
        obj.checkValid()
        return obj.metadata.getOrThrow(propertyName).get(obj.obj)
    }

    /** The list held in the field; a stored object always holds one. */
    @Suppress("UNCHECKED_CAST")
    fun <R> getListByKey(
        obj: RealmObjectReference<*>,
        property: PropertyMetadata,
        elementType: KClass<*>,
        operatorType: CollectionOperatorType,
    ): RealmList<R> {
        obj.checkValid()
        val current = property.get(obj.obj) as RealmList<R>?
        if (current != null) return current
        // Unlike Realm Kotlin, which returns a managed list backed by the store, this stub returns
        // the field's own list, first putting a new empty one there if the field is null.
        val list = RealmListImpl<R>()
        property.set(obj.obj, list)
        return list
    }

    /** Copies every kept field of an unmanaged object onto a stored one. */
    fun assign(target: BaseRealmObject, source: BaseRealmObject, updatePolicy: UpdatePolicy, cache: Map<*, *>) {
        val reference = ObjectStore.referenceOf(target) ?: throw IllegalArgumentException("Cannot assign to an unmanaged object")
        val live = reference.owner.asValidLiveRealmReference()
        for (property in ClassMetadata.of(source.javaClass).properties) {
            property.set(target, importValue(reference.mediator, live, property.get(source), updatePolicy, cache))
        }
    }

    /** Stored objects are equal only to themselves. */
    fun realmEquals(obj: BaseRealmObject, other: Any?): Boolean = obj === other

    fun realmHashCode(obj: BaseRealmObject): Int = System.identityHashCode(obj)

    fun realmToString(obj: BaseRealmObject): String {
        val reference = ObjectStore.referenceOf(obj)
        val state = when {
            reference == null -> "UNMANAGED"
            !reference.isValid() -> "INVALID"
            else -> "MANAGED"
        }
        return "${obj.javaClass.simpleName}{state:$state, realm:${reference?.owner?.data?.name}}"
    }

    /** Converts a value read from a transport to what the field holds (Long to Int, objects to themselves). */
    fun convert(value: Any?, property: PropertyMetadata): Any? {
        val type = property.field.type
        return when {
            value == null -> null
            value is RealmObjectReference<*> -> value.obj
            value is Long && (type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType) -> value.toInt()
            value is Long && (type == Short::class.javaPrimitiveType || type == Short::class.javaObjectType) -> value.toShort()
            value is Long && (type == Byte::class.javaPrimitiveType || type == Byte::class.javaObjectType) -> value.toByte()
            value is Long && (type == Char::class.javaPrimitiveType || type == Char::class.javaObjectType) -> value.toInt().toChar()
            else -> value
        }
    }
}

/** Writes elements into a list field of a stored object, copying objects in. */
class ListOperator(
    val mediator: Mediator,
    val realmReference: RealmReference,
    val pointer: NativePointer<RealmListT>,
) {
    @Suppress("UNCHECKED_CAST")
    private val list get() = pointer.target as MutableList<Any?>

    fun insertAll(index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean {
        val live = realmReference.asValidLiveRealmReference()
        list.addAll(index, elements.map { importValue(mediator, live, it, updatePolicy, cache) })
        return elements.isNotEmpty()
    }

    fun insert(index: Int, element: Any?, updatePolicy: UpdatePolicy, cache: Map<*, *>) {
        list.add(index, importValue(mediator, realmReference.asValidLiveRealmReference(), element, updatePolicy, cache))
    }
}

/** Writes entries into a map field of a stored object, copying objects in. */
class MapOperator(
    val mediator: Mediator,
    val realmReference: RealmReference,
    val pointer: NativePointer<RealmMapT>,
) {
    @Suppress("UNCHECKED_CAST")
    private val map get() = pointer.target as MutableMap<String, Any?>

    fun putAll(from: Map<String, *>, updatePolicy: UpdatePolicy, cache: Map<*, *>) {
        val live = realmReference.asValidLiveRealmReference()
        from.forEach { (k, v) -> map[k] = importValue(mediator, live, v, updatePolicy, cache) }
    }

    fun put(key: String, value: Any?, updatePolicy: UpdatePolicy, cache: Map<*, *>): Any? =
        map.put(key, importValue(mediator, realmReference.asValidLiveRealmReference(), value, updatePolicy, cache))
}

/**
 * This stub ignores both issueDynamic flags here and in realmAnyMapOperator, whereas in Realm
 * Kotlin they make the operator hand back dynamic objects.
 */
fun realmAnyListOperator(
    mediator: Mediator,
    realm: RealmReference,
    nativePointer: NativePointer<RealmListT>,
    issueDynamicObject: Boolean = false,
    issueDynamicMutableObject: Boolean = false,
): ListOperator = ListOperator(mediator, realm, nativePointer)

fun realmAnyMapOperator(
    mediator: Mediator,
    realm: RealmReference,
    nativePointer: NativePointer<RealmMapT>,
    issueDynamicObject: Boolean = false,
    issueDynamicMutableObject: Boolean = false,
): MapOperator = MapOperator(mediator, realm, nativePointer)

/** The stored object a pointer points at. */
@Suppress("UNCHECKED_CAST")
fun <T : BaseRealmObject> NativePointer<RealmObjectT>.toRealmObject(
    clazz: KClass<T>,
    mediator: Mediator,
    realm: RealmReference,
): T = target as T
