// Stand-in for Realm Kotlin (io.realm.kotlin.internal.RealmImpl): a Realm instance over the in-memory tables.
package io.realm.kotlin.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.query.PredicateParser
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

class RealmImpl private constructor(override val configuration: RealmConfiguration, private val data: RealmData) : Realm {
    private val schema: Set<Class<*>> = configuration.schema.map { it.java }.toSet()
    private val reference = RealmReference(data, schema)
    private val mediator = Mediator()

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        queryOn(reference, clazz, query, args)

    /**
     * This stub ignores depth and copies the whole graph, unlike Realm Kotlin, where depth limits
     * how many levels of references are copied.
     */
    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T = detachedCopy(obj)

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt): List<T> =
        collection.map { detachedCopy(it) }

    /**
     * This stub runs the block on the calling thread, unlike Realm Kotlin, whose write suspends
     * and runs it on its own write dispatcher.
     */
    override suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        reference.checkClosed()
        // The lock is reentrant, so a write started inside another on the same thread runs here,
        // where Realm Kotlin throws IllegalStateException.
        data.writeLock.lock()
        try {
            val live = LiveRealmReference(data, schema)
            val journal = WriteJournal()
            live.journal = journal
            val writer = MutableRealmImpl(configuration, live, mediator)
            try {
                val result = writer.block()
                // Undo here only removes added objects and restores deleted ones, leaving field
                // changes in place, unlike Realm Kotlin, where cancelling or a throw rolls back
                // every change.
                if (writer.cancelled) undo(journal)
                return result
            } catch (e: Throwable) {
                undo(journal)
                throw e
            } finally {
                live.journal = null
            }
        } finally {
            data.writeLock.unlock()
        }
    }

    private fun undo(journal: WriteJournal) {
        synchronized(data) {
            for (obj in journal.added.asReversed()) {
                data.tables[obj.javaClass]?.removeIf { it === obj }
                ObjectStore.unregister(obj)
            }
            for (ref in journal.removed) {
                data.table(ref.obj.javaClass).add(ref.obj)
                ref.valid = true
                ObjectStore.register(ref)
            }
        }
    }

    override fun isClosed(): Boolean = reference.closed

    override fun close() {
        reference.closed = true
    }

    companion object {
        fun open(configuration: RealmConfiguration): Realm {
            val data = RealmData.forConfiguration(configuration)
            val realm = RealmImpl(configuration, data)
            val oldVersion = data.schemaVersion
            if (oldVersion >= 0 && oldVersion < configuration.schemaVersion) {
                val migration = configuration.migration as? AutomaticSchemaMigration
                // Both realms given here are the same Realm, unlike Realm Kotlin, which gives a
                // DynamicRealm for the old schema and a DynamicMutableRealm for the new.
                migration?.migrate(object : AutomaticSchemaMigration.MigrationContext {
                    override val oldRealm: Realm = realm
                    override val newRealm: Realm = realm
                    override val oldSchemaVersion: Long = oldVersion
                    override val newSchemaVersion: Long = configuration.schemaVersion
                })
            } else if (oldVersion > configuration.schemaVersion) {
                throw IllegalStateException("Provided schema version ${configuration.schemaVersion} is less than last set version $oldVersion.")
            }
            data.schemaVersion = configuration.schemaVersion
            return realm
        }

        fun delete(configuration: RealmConfiguration) = RealmData.delete(configuration.name)

        @Suppress("UNCHECKED_CAST")
        fun <T : BaseRealmObject> queryOn(reference: RealmReference, clazz: KClass<T>, query: String, args: Array<out Any?>): RealmQuery<T> {
            reference.checkClosed()
            reference.checkInSchema(clazz.java)
            val predicate = PredicateParser(query, args).parse()
            return RealmQuery({
                reference.checkClosed()
                reference.data.snapshot(clazz.java) as List<T>
            }, listOf(predicate))
        }
    }
}

/** The Realm a write block runs against. */
class MutableRealmImpl(
    override val configuration: RealmConfiguration,
    private val reference: LiveRealmReference,
    private val mediator: Mediator,
) : MutableRealm {
    var cancelled = false

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmImpl.queryOn(reference, clazz, query, args)

    override fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt): T = detachedCopy(obj)

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt): List<T> =
        collection.map { detachedCopy(it) }

    override fun <T : BaseRealmObject> findLatest(obj: T): T? {
        val ref = ObjectStore.referenceOf(obj) ?: throw IllegalArgumentException("Unmanaged objects cannot be found: $obj")
        return if (ref.valid && ref.owner.data === reference.data) obj else null
    }

    override fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T =
        copyToRealm(mediator, reference, instance, updatePolicy, mutableMapOf<BaseRealmObject, BaseRealmObject>())

    override fun delete(deleteable: BaseRealmObject) {
        val ref = ObjectStore.referenceOf(deleteable)
            ?: throw IllegalArgumentException("Cannot delete unmanaged object")
        ref.checkValid()
        val data = reference.data
        synchronized(data) {
            if (deleteable is EmbeddedRealmObject) {
                // An embedded object is removed from the parent that holds it.
                for (table in data.tables.values) for (parent in table) unlink(parent, deleteable, mutableSetOf())
            } else {
                data.tables[deleteable.javaClass]?.removeIf { it === deleteable }
                reference.journal?.removed?.add(ref)
                // Links to a deleted object become null and lists drop it.
                for (table in data.tables.values) for (other in table) unlink(other, deleteable, mutableSetOf())
            }
        }
        ObjectStore.unregister(deleteable)
    }

    private fun unlink(holder: Any, target: Any, seen: MutableSet<Int>) {
        if (!seen.add(System.identityHashCode(holder))) return
        for (property in io.realm.kotlin.internal.schema.ClassMetadata.of(holder.javaClass).properties) {
            when (val value = property.get(holder)) {
                null -> {}
                target -> if (value === target) property.set(holder, null)
                is MutableList<*> -> {
                    (value as MutableList<Any?>).removeIf { it === target }
                    value.forEach { if (it is EmbeddedRealmObject) unlink(it, target, seen) }
                }
                is MutableMap<*, *> -> {
                    (value as MutableMap<String, Any?>).entries.forEach { if (it.value === target) it.setValue(null) }
                    value.values.forEach { if (it is EmbeddedRealmObject) unlink(it, target, seen) }
                }
                is EmbeddedRealmObject -> unlink(value, target, seen)
            }
        }
    }

    override fun delete(deleteable: Collection<BaseRealmObject>) = deleteable.toList().forEach { delete(it) }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) =
        delete(reference.data.snapshot(schemaClass.java))

    override fun deleteAll() = reference.data.tables.keys.toList().forEach { delete(reference.data.snapshot(it)) }

    override fun cancelWrite() {
        cancelled = true
    }
}
