// Stand-in for Realm Kotlin (io.realm.kotlin.types): the object marker types of the in-memory store.
package io.realm.kotlin.types

/** Any class the store can keep. */
interface BaseRealmObject

/** An object with a schema class of its own. */
interface TypedRealmObject : BaseRealmObject

/** A top-level object: stored in its own table, found by queries. */
interface RealmObject : TypedRealmObject

/** An object that only lives inside its parent and is copied and deleted with it. */
interface EmbeddedRealmObject : TypedRealmObject
