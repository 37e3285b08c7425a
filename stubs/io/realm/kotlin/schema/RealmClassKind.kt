// Stand-in for Realm Kotlin (io.realm.kotlin.schema.RealmClassKind): top-level or embedded class.
package io.realm.kotlin.schema

enum class RealmClassKind { STANDARD, EMBEDDED, ASYMMETRIC }
