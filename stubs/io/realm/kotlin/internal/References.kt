// Stand-in for Realm Kotlin (io.realm.kotlin.internal): references from stored objects to their store.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.ObjectPointer
import io.realm.kotlin.internal.interop.RealmObjectT
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

/** Journal of one write: what it added and removed, to undo them if the write fails. */
class WriteJournal {
    val added = mutableListOf<BaseRealmObject>()
    val removed = mutableListOf<RealmObjectReference<*>>()
}

/** A store as seen from one Realm instance. */
open class RealmReference(val data: RealmData, val schema: Set<Class<*>>) {
    @Volatile
    var closed = false
    var journal: WriteJournal? = null

    fun isClosed(): Boolean = closed

    fun checkClosed() {
        check(!closed) { "Realm has been closed and is no longer accessible: ${data.name}" }
    }

    fun asValidLiveRealmReference(): LiveRealmReference {
        checkClosed()
        return this as? LiveRealmReference ?: throw IllegalStateException("Cannot modify managed objects outside of a write transaction.")
    }

    fun checkInSchema(clazz: Class<*>) {
        if (schema.isNotEmpty() && clazz !in schema) {
            throw IllegalArgumentException("Schema does not contain a class named '${clazz.simpleName}'")
        }
    }
}

/** A store reference objects can be written through. */
class LiveRealmReference(data: RealmData, schema: Set<Class<*>>) : RealmReference(data, schema)

/** Makes new instances of stored classes. */
open class Mediator {
    fun createInstanceOf(clazz: KClass<*>): Any = ObjectStore.newInstance(clazz.java)
    fun createInstanceOf(clazz: Class<*>): Any = ObjectStore.newInstance(clazz)
}

/** Ties one stored object to its store; accessors read and write the object through it. */
class RealmObjectReference<T : BaseRealmObject>(
    val className: String,
    val obj: T,
    val owner: RealmReference,
    val mediator: Mediator,
    val objectPointer: NativePointer<RealmObjectT> = ObjectPointer(obj),
) {
    @Volatile
    var valid = true

    val type: KClass<out BaseRealmObject> get() = obj::class

    val metadata: ClassMetadata get() = ClassMetadata.of(obj.javaClass)

    fun isValid(): Boolean = valid && !owner.closed

    fun checkValid() {
        if (!isValid()) throw IllegalStateException("Cannot perform this operation on an invalid/deleted object")
    }

    fun propertyInfoOrThrow(propertyName: String): PropertyMetadata = metadata.getOrThrow(propertyName)
}

/** The reference of a stored object, null while it is not stored. */
@Suppress("UNCHECKED_CAST")
val <T : BaseRealmObject> T.realmObjectReference: RealmObjectReference<T>?
    @JvmName("realmObjectReferenceOf")
    get() = ObjectStore.referenceOf(this) as RealmObjectReference<T>?

@Suppress("UNCHECKED_CAST")
fun <T : BaseRealmObject> T.getRealmObjectReference(): RealmObjectReference<T>? =
    ObjectStore.referenceOf(this) as RealmObjectReference<T>?

/** The reference of a stored object, for callers that pass the object in. */
@JvmName("referenceOfObject")
fun getRealmObjectReference(obj: BaseRealmObject): RealmObjectReference<out BaseRealmObject>? =
    ObjectStore.referenceOf(obj)

/**
 * What the generated code of a stored class implements. Its reference stays null here: the
 * in-memory store keeps values in the object's own fields, which the accessors read while it is null.
 */
interface RealmObjectInternal : BaseRealmObject {
    var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>?
}

/** What the generated companion of a stored class implements. */
interface RealmObjectCompanion {
    val io_realm_kotlin_class: KClass<out BaseRealmObject>
    val io_realm_kotlin_className: String
    val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, kotlin.reflect.KProperty1<*, *>>>
    val io_realm_kotlin_classKind: io.realm.kotlin.schema.RealmClassKind
    val io_realm_kotlin_primaryKey: kotlin.reflect.KMutableProperty1<*, *>?
    fun io_realm_kotlin_newInstance(): Any
    fun io_realm_kotlin_schema(): Any
}

/** Caches copies made during one import, so an object met twice is stored once. */
typealias UnmanagedToManagedObjectCache = MutableMap<BaseRealmObject, BaseRealmObject>
