// Stand-in for Realm Kotlin (io.realm.kotlin.types.RealmUUID): a 128-bit identifier.
package io.realm.kotlin.types

class RealmUUID private constructor(private val uuid: java.util.UUID) : Comparable<RealmUUID>, java.io.Serializable {

    val bytes: ByteArray
        get() = java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()

    override fun compareTo(other: RealmUUID): Int = uuid.compareTo(other.uuid)
    override fun equals(other: Any?): Boolean = other is RealmUUID && other.uuid == uuid
    override fun hashCode(): Int = uuid.hashCode()
    override fun toString(): String = uuid.toString()

    companion object {
        fun random(): RealmUUID = RealmUUID(java.util.UUID.randomUUID())
        // UUID.fromString here also takes short forms such as "1-2-3-4-5", which Realm rejects
        // with an IllegalArgumentException.
        fun from(uuidString: String): RealmUUID = RealmUUID(java.util.UUID.fromString(uuidString))
        fun from(bytes: ByteArray): RealmUUID {
            require(bytes.size == 16) { "Invalid 'bytes' size ${bytes.size}, byte array size must be 16" }
            val buffer = java.nio.ByteBuffer.wrap(bytes)
            return RealmUUID(java.util.UUID(buffer.long, buffer.long))
        }
    }
}
