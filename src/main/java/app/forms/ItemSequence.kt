package app.forms

/** The sequences the form functions walk (kotlin's Sequence of any item). */
typealias ItemSequence = Sequence<Any?>

/** The iterator of a TransformingIterable: each item of the source handed through the transformer. */
class TransformingIterator(private val iterable: TransformingIterable) : Iterator<Any?> {
    private val source = iterable.source.iterator()

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = iterable.transformer.invoke(source.next())
}

/** An iterator handing on the items of the iterator it wraps. */
class DelegatingIterator(private val iterator: Iterator<*>) : Iterator<Any?> {
    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}
