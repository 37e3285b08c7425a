package com.sytenix.internal.io

/**
 * Drops any non alphanumeric prefix and suffix text from the given
 * string. For example:
 *
 * "{{bob}}".getDroppingSurroundingText() == "bob"
 */
internal fun String.getDroppingSurroundingText(): String {
    // Only the ends are trimmed, so "{a b}" gives "a b". A string with no letter or digit gives
    // "".
    val outerLeft = this.dropWhile { !it.isLetterOrDigit() }
    return outerLeft.dropLastWhile { !it.isLetterOrDigit() }
}

/**
 * Applies [action] on the object instance of each sealed subclass of [T].
 * Returns the non-null results of [action].
 */
internal inline fun <reified T : Any, S : Any> sealedClassMapNotNull(action: (T) -> S?): Iterable<S> {
    // Subclasses with no object instance, such as ordinary classes, are skipped. The result
    // follows the order of sealedSubclasses.
    return T::class.sealedSubclasses.mapNotNull { subclass -> subclass.objectInstance?.let(action) }
}
