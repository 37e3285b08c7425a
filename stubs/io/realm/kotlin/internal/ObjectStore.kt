// Stand-in for Realm Kotlin (io.realm.kotlin.internal): the in-memory tables that stand where the database file would be.
package io.realm.kotlin.internal

import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.ObjectPointer
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmDictionaryImpl
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock

/** One store's tables: the top-level objects of each class, in insertion order. */
class RealmData(val name: String) {
    val tables = LinkedHashMap<Class<*>, MutableList<BaseRealmObject>>()
    val writeLock = ReentrantLock()
    var schemaVersion: Long = -1

    fun table(clazz: Class<*>): MutableList<BaseRealmObject> = tables.getOrPut(clazz) { mutableListOf() }

    @Synchronized
    fun snapshot(clazz: Class<*>): List<BaseRealmObject> = tables[clazz]?.toList() ?: emptyList()

    @Synchronized
    fun findByPrimaryKey(clazz: Class<*>, key: Any?): BaseRealmObject? {
        val pk = ClassMetadata.of(clazz).primaryKeyProperty ?: return null
        return tables[clazz]?.firstOrNull { pk.get(it) == key }
    }

    companion object {
        private val stores = HashMap<String, RealmData>()

        /** The tables kept under a configuration's name live as long as the process, as a file would. */
        @Synchronized
        fun forConfiguration(configuration: RealmConfiguration): RealmData =
            stores.getOrPut(configuration.name) { RealmData(configuration.name) }

        @Synchronized
        fun delete(name: String) {
            stores.remove(name)
        }
    }
}

/** Which objects are stored, and where. */
object ObjectStore {
    private val references: MutableMap<Any, RealmObjectReference<*>> =
        Collections.synchronizedMap(IdentityHashMap())

    fun referenceOf(obj: Any?): RealmObjectReference<*>? = if (obj == null) null else references[obj]

    fun register(reference: RealmObjectReference<*>) {
        references[reference.obj] = reference
    }

    /** Marks a deleted object, and every embedded object inside it, invalid: it stays managed but can no longer be used. */
    fun unregister(obj: Any) {
        val reference = references[obj] ?: return
        if (!reference.valid) return
        reference.valid = false
        for (property in ClassMetadata.of(obj.javaClass).properties) {
            forEachObjectIn(property.get(obj)) { if (it is EmbeddedRealmObject) unregister(it) }
        }
    }

    fun forEachObjectIn(value: Any?, action: (BaseRealmObject) -> Unit) {
        when (value) {
            is BaseRealmObject -> action(value)
            is RealmAny -> if (value.type == RealmAny.Type.OBJECT) action(value.asRealmObject(BaseRealmObject::class))
                else if (value.type == RealmAny.Type.LIST) value.asList().forEach { forEachObjectIn(it, action) }
                else if (value.type == RealmAny.Type.DICTIONARY) value.asDictionary().values.forEach { forEachObjectIn(it, action) }
            is Collection<*> -> value.toList().forEach { forEachObjectIn(it, action) }
            is Map<*, *> -> value.values.toList().forEach { forEachObjectIn(it, action) }
        }
    }

    /** An instance of the class made as the store makes them: through its empty constructor where it has one. */
    fun newInstance(clazz: Class<*>): Any {
        val constructor = clazz.declaredConstructors.firstOrNull { it.parameterCount == 0 }
        if (constructor != null) {
            constructor.isAccessible = true
            return constructor.newInstance()
        }
        return allocate(clazz)
    }

    private val unsafe: Any by lazy {
        val c = Class.forName("sun.misc.Unsafe")
        val f = c.getDeclaredField("theUnsafe")
        f.isAccessible = true
        f.get(null)
    }

    private fun allocate(clazz: Class<*>): Any =
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, clazz)
}

/**
 * Copies an object graph into the store. Top-level objects go into their class's table (a stored
 * primary key is replaced under UpdatePolicy.ALL and refused under ERROR); embedded objects are
 * copied into their parent. Objects already stored in this store are linked, not copied.
 */
@Suppress("UNCHECKED_CAST")
fun <T : BaseRealmObject> copyToRealm(
    mediator: Mediator,
    realmReference: LiveRealmReference,
    element: T,
    updatePolicy: UpdatePolicy = UpdatePolicy.ERROR,
    cache: Map<*, *> = mutableMapOf<BaseRealmObject, BaseRealmObject>(),
): T {
    val seen = cache as MutableMap<Any, Any>
    ObjectStore.referenceOf(element)?.let { reference ->
        if (reference.owner.data === realmReference.data && reference.valid) return element
    }
    seen[element]?.let { return it as T }
    val clazz = element.javaClass
    val metadata = ClassMetadata.of(clazz)
    val data = realmReference.data
    val target: BaseRealmObject
    if (element !is EmbeddedRealmObject) {
        realmReference.checkInSchema(clazz)
        val primaryKey = metadata.primaryKeyProperty?.get(element)
        val existing = if (metadata.primaryKeyProperty != null) data.findByPrimaryKey(clazz, primaryKey) else null
        if (existing != null) {
            if (updatePolicy == UpdatePolicy.ERROR) {
                throw IllegalArgumentException(
                    "Attempting to create an object of type '${metadata.className}' with an existing primary key value '$primaryKey'."
                )
            }
            target = existing
        } else {
            target = mediator.createInstanceOf(clazz) as BaseRealmObject
            synchronized(data) { data.table(clazz).add(target) }
            realmReference.journal?.added?.add(target)
            ObjectStore.register(RealmObjectReference(metadata.className, target, realmReference, mediator, ObjectPointer(target)))
        }
    } else {
        target = mediator.createInstanceOf(clazz) as BaseRealmObject
        ObjectStore.register(RealmObjectReference(metadata.className, target, realmReference, mediator, ObjectPointer(target)))
    }
    seen[element] = target
    for (property in metadata.properties) {
        property.set(target, importValue(mediator, realmReference, property.get(element), updatePolicy, seen))
    }
    for (field in metadata.ignoredFields) {
        if (!field.type.isPrimitive && field.get(target) == null) field.set(target, field.get(element))
    }
    return target as T
}

/** A field value as the store keeps it: objects copied in, lists and maps copied into store-owned ones. */
fun importValue(
    mediator: Mediator,
    realmReference: LiveRealmReference,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: Map<*, *>,
): Any? = when (value) {
    is BaseRealmObject -> copyToRealm(mediator, realmReference, value, updatePolicy, cache)
    is RealmAny -> when (value.type) {
        RealmAny.Type.OBJECT -> RealmAny.create(copyToRealm(mediator, realmReference, value.asRealmObject(BaseRealmObject::class), updatePolicy, cache))
        RealmAny.Type.LIST -> RealmAny.create(RealmListImpl(value.asList().map { importValue(mediator, realmReference, it, updatePolicy, cache) as RealmAny? }))
        RealmAny.Type.DICTIONARY -> RealmAny.create(RealmDictionaryImpl(value.asDictionary().mapValues { importValue(mediator, realmReference, it.value, updatePolicy, cache) as RealmAny? }))
        else -> value
    }
    is RealmList<*> -> RealmListImpl(value.map { importValue(mediator, realmReference, it, updatePolicy, cache) })
    is RealmDictionary<*> -> RealmDictionaryImpl(value.mapValues { importValue(mediator, realmReference, it.value, updatePolicy, cache) })
    is ByteArray -> value.copyOf()
    else -> value
}

/** A detached copy of a stored object graph: nothing in it is stored. */
@Suppress("UNCHECKED_CAST")
fun <T : Any?> detachedCopy(value: T, cache: MutableMap<Any, Any> = IdentityHashMap()): T = when (value) {
    null -> value
    is BaseRealmObject -> {
        cache[value]?.let { return it as T }
        val metadata = ClassMetadata.of(value.javaClass)
        val copy = ObjectStore.newInstance(value.javaClass)
        cache[value] = copy
        for (property in metadata.properties) property.set(copy, detachedCopy(property.get(value), cache))
        for (field in metadata.ignoredFields) {
            if (!field.type.isPrimitive && field.get(copy) == null) field.set(copy, field.get(value))
        }
        copy as T
    }
    is RealmList<*> -> RealmListImpl(value.map { detachedCopy(it, cache) }) as T
    is RealmDictionary<*> -> RealmDictionaryImpl(value.mapValues { detachedCopy(it.value, cache) }) as T
    is ByteArray -> value.copyOf() as T
    else -> value
}
