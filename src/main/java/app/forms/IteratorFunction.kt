/*
 * Function object that maps an ItemSequence to its iterator, with one shared stateless INSTANCE.
 */
package app.forms

class IteratorFunction : Function1<ItemSequence, Iterator<Any?>> {

    override fun invoke(sequence: ItemSequence): Iterator<Any?> {
        return sequence.iterator()
    }

    companion object {
        @JvmField
        val INSTANCE = IteratorFunction()
    }
}
