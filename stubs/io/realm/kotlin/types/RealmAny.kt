// Stand-in for Realm Kotlin (io.realm.kotlin.types.RealmAny): a value of any storable type.
package io.realm.kotlin.types

import kotlin.reflect.KClass

class RealmAny private constructor(val type: Type, private val value: Any?) {

    /**
     * This stub lacks the OBJECT_ID and DECIMAL128 kinds that Realm Kotlin's RealmAny.Type has.
     */
    enum class Type { INT, BOOL, STRING, BINARY, TIMESTAMP, FLOAT, DOUBLE, UUID, OBJECT, LIST, DICTIONARY }

    /**
     * Any held number converts here, whatever the type. Other mismatches throw ClassCastException,
     * whereas Realm Kotlin throws IllegalStateException.
     */
    fun asInt(): Int = (value as Number).toInt()
    fun asLong(): Long = (value as Number).toLong()
    fun asBoolean(): Boolean = value as Boolean
    fun asString(): String = value as String
    fun asFloat(): Float = (value as Number).toFloat()
    fun asDouble(): Double = (value as Number).toDouble()
    fun asByteArray(): ByteArray = value as ByteArray
    fun asRealmInstant(): RealmInstant = value as RealmInstant
    fun asRealmUUID(): RealmUUID = value as RealmUUID

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseRealmObject> asRealmObject(clazz: KClass<T>): T {
        if (!clazz.isInstance(value)) throw ClassCastException("RealmAny holds ${type}, not ${clazz.simpleName}")
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    fun asList(): RealmList<RealmAny?> = value as RealmList<RealmAny?>

    @Suppress("UNCHECKED_CAST")
    fun asDictionary(): RealmDictionary<RealmAny?> = value as RealmDictionary<RealmAny?>

    override fun equals(other: Any?): Boolean = other is RealmAny && other.type == type && other.value == value
    override fun hashCode(): Int = 31 * type.hashCode() + (value?.hashCode() ?: 0)
    override fun toString(): String = "RealmAny{type=$type, value=$value}"

    companion object {
        fun create(value: Int): RealmAny = RealmAny(Type.INT, value.toLong())
        fun create(value: Long): RealmAny = RealmAny(Type.INT, value)
        fun create(value: Boolean): RealmAny = RealmAny(Type.BOOL, value)
        fun create(value: String): RealmAny = RealmAny(Type.STRING, value)
        fun create(value: Float): RealmAny = RealmAny(Type.FLOAT, value)
        fun create(value: Double): RealmAny = RealmAny(Type.DOUBLE, value)
        fun create(value: ByteArray): RealmAny = RealmAny(Type.BINARY, value)
        fun create(value: RealmInstant): RealmAny = RealmAny(Type.TIMESTAMP, value)
        fun create(value: RealmUUID): RealmAny = RealmAny(Type.UUID, value)
        fun create(value: BaseRealmObject): RealmAny = RealmAny(Type.OBJECT, value)
        fun create(value: RealmList<RealmAny?>): RealmAny = RealmAny(Type.LIST, value)
        fun create(value: RealmDictionary<RealmAny?>): RealmAny = RealmAny(Type.DICTIONARY, value)
    }
}
