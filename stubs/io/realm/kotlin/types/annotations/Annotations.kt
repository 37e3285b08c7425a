// Stand-in for Realm Kotlin (io.realm.kotlin.types.annotations): schema annotations the store reads.
package io.realm.kotlin.types.annotations

/** The field whose value identifies a stored object; a second copy with the same value replaces or fails. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class PrimaryKey

/** A field the store does not keep: a stored copy holds the field's default instead. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Ignore

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Index

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class PersistedName(val name: String)
