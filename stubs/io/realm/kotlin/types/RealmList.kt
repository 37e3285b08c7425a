// Stand-in for Realm Kotlin (io.realm.kotlin.types.RealmList): a list property of a stored object.
package io.realm.kotlin.types

interface RealmList<E> : MutableList<E>

/** The list the store uses, managed or not: a plain array list. */
class RealmListImpl<E>(elements: Collection<E> = emptyList()) : java.util.ArrayList<E>(elements), RealmList<E>
