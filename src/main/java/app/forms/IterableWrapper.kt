/*
 * Presents an ItemSequence, an array or an iterator-producing function as one Iterable, picked by
 * classId.
 */
package app.forms

import kotlin.jvm.internal.markers.KMappedMarker

class IterableWrapper(@JvmField val classId: Int, @JvmField val value: Any?) : Iterable<Any?>, KMappedMarker {

    override fun iterator(): Iterator<Any?> {
        // Casts are unchecked, so a classId that does not match the value's type throws
        // ClassCastException.
        when (classId) {
            0 -> return (value as ItemSequence).iterator()
            1 -> return (value as Array<*>).iterator()
            else -> return DelegatingIterator((value as Function0<*>).invoke() as Iterator<*>)
        }
    }
}
