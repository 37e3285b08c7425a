/*
 * Holds JavaScript source text as a BSON JAVASCRIPT value; two instances are equal exactly when
 * their code strings match, and the hash comes from that string.
 */
package bson

public class BsonJavaScript(public val code: String) : BsonValue() {
    override val bsonType: BsonType
        get() = BsonType.JAVASCRIPT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonJavaScript

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "BsonJavaScript(code='$code')"
    }

    public companion object
}
