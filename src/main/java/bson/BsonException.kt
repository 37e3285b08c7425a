/*
 * One exception class covers two kinds of failure, fixed by which constructor overload resolves;
 * toString reports the kind under a matching name.
 */
package bson



public class BsonException : RuntimeException {
    // 0: invalid operation, 1: serialization failure
    private val kind: Int

    public constructor(message: String?, cause: Throwable?) : super(message, cause) {
        kind = 0
    }

    /**
     * A non-null message with a cause typed Exception, or a null literal, resolves to this more
     * specific overload; a nullable message or another Throwable cause gets kind 0.
     */
    public constructor(message: String, cause: Exception?) : super(message, cause) {
        kind = 1
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "BsonInvalidOperationException(message=$message, cause=$cause)"
            else -> "BsonSerializationException(message=$message, cause=${cause?.message})"
        }
    }
}
