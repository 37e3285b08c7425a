/*
 * Pairs JavaScript code with a BsonDocument scope as one BSON value; equality needs both parts to
 * match, and the scope comparison uses BsonDocument's order-insensitive entry equality.
 */
package bson

public class BsonJavaScriptWithScope(public val code: String, public val scope: BsonDocument) : BsonValue() {
    override val bsonType: BsonType
        get() = BsonType.JAVASCRIPT_WITH_SCOPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonJavaScriptWithScope

        if (code != other.code) return false
        if (scope != other.scope) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // Combines the two hashes with the usual multiplier of 31; this stays consistent with
        // equals because equal scopes have equal map hashes.
        result = 31 * result + scope.hashCode()
        return result
    }

    override fun toString(): String {
        return "BsonJavaScriptWithScope(code='$code', scope=$scope)"
    }

    public companion object
}
