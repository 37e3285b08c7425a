// Stand-in for Realm Kotlin (io.realm.kotlin.query): queries over one class of a store.
package io.realm.kotlin.query

import io.realm.kotlin.internal.query.Predicate
import io.realm.kotlin.internal.query.PredicateParser
import io.realm.kotlin.types.BaseRealmObject

enum class Sort { ASCENDING, DESCENDING }

/** The objects a query found, in store order, as they stood when it ran. */
interface RealmResults<T> : List<T>

class RealmResultsImpl<T>(private val elements: List<T>) : RealmResults<T>, List<T> by elements {
    override fun toString(): String = "RealmResults$elements"
}

/**
 * Realm Kotlin runs queries in the native store and returns live results. Here each find filters,
 * sorts and limits a fresh list from source and returns a fixed copy.
 */
class RealmQuery<T : BaseRealmObject>(
    private val source: () -> List<T>,
    private val predicates: List<Predicate>,
    private val sorts: List<Pair<String, Sort>> = emptyList(),
    private val limit: Int? = null,
) {
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T> =
        RealmQuery(source, predicates + PredicateParser(filter, arguments).parse(), sorts, limit)

    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T> =
        RealmQuery(source, predicates, sorts + (property to sortOrder), limit)

    fun limit(limit: Int): RealmQuery<T> = RealmQuery(source, predicates, sorts, limit)

    fun find(): RealmResults<T> {
        var found = source().filter { obj -> predicates.all { it.test(obj) } }
        for ((property, order) in sorts.reversed()) {
            val comparator = Comparator<T> { a, b -> Predicate.compare(Predicate.read(a, property), Predicate.read(b, property)) }
            found = found.sortedWith(if (order == Sort.ASCENDING) comparator else comparator.reversed())
        }
        if (limit != null) found = found.take(limit)
        return RealmResultsImpl(found)
    }

    fun <R> find(block: (RealmResults<T>) -> R): R = block(find())

    fun first(): RealmSingleQuery<T> = RealmSingleQuery { find().firstOrNull() }

    fun count(): RealmScalarQuery<Long> = RealmScalarQuery { find().size.toLong() }
}

class RealmSingleQuery<T>(private val run: () -> T?) {
    fun find(): T? = run()
    fun <R> find(block: (T?) -> R): R = block(run())
}

class RealmScalarQuery<T>(private val run: () -> T) {
    fun find(): T = run()
}
