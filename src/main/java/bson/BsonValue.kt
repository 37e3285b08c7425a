package bson

/** A value of a BSON document; its kind is bsonType. */
public abstract class BsonValue {
    public abstract val bsonType: BsonType
}

/** A BSON number (int32, int64, double). */
public abstract class BsonNumber : BsonValue()

/** The kinds of BSON value. */
public enum class BsonType {
    DOUBLE, DOCUMENT, INT32, INT64, DECIMAL128, JAVASCRIPT, JAVASCRIPT_WITH_SCOPE
}
