// Stand-in for Realm Kotlin (io.realm.kotlin.UpdatePolicy): what copyToRealm does with a primary key already stored.
package io.realm.kotlin

enum class UpdatePolicy {
    /** Fail on a primary key already stored. */
    ERROR,
    /** Replace the stored object with the same primary key. */
    ALL
}
