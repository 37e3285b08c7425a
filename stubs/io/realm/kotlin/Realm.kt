// Stand-in for Realm Kotlin (io.realm.kotlin.Realm, MutableRealm, TypedRealm): opening a store, reading it, writing it.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

interface TypedRealm {
    val configuration: RealmConfiguration

    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>

    /** A detached copy of a stored object; changing it changes nothing stored. */
    fun <T : TypedRealmObject> copyFromRealm(obj: T, depth: UInt = UInt.MAX_VALUE): T

    fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T>
}

interface Realm : TypedRealm {
    /** Runs the block as one write; what it adds or deletes is undone if it throws. */
    suspend fun <R> write(block: MutableRealm.() -> R): R

    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    fun isClosed(): Boolean

    fun close()

    companion object {
        fun open(configuration: RealmConfiguration): Realm = RealmImpl.open(configuration)

        /** Drops everything stored under the configuration's name. */
        fun deleteRealm(configuration: RealmConfiguration) = RealmImpl.delete(configuration)
    }
}

interface MutableRealm : TypedRealm {
    /** The object as this write sees it, or null once it is deleted. */
    fun <T : BaseRealmObject> findLatest(obj: T): T?

    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    fun delete(deleteable: BaseRealmObject)

    fun delete(deleteable: Collection<BaseRealmObject>)

    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)

    fun deleteAll()

    fun cancelWrite()
}
