/*
 * Holds a source and a transformer; each iterator() call builds a new TransformingIterator from
 * this object.
 */
package app.forms

class TransformingIterable(
    @JvmField val source: ItemSequence,
    @JvmField val transformer: Function1<Any?, Any?>
) : ItemSequence {

    override fun iterator(): Iterator<Any?> {
        return TransformingIterator(this)
    }
}
