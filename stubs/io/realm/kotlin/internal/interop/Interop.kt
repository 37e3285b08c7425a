// Stand-in for Realm Kotlin (io.realm.kotlin.internal.interop): the pointers, keys and value transports of the store.
package io.realm.kotlin.internal.interop

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmInstant

/** Identifies a property by its position in the class's kept fields. */
data class PropertyKey(val key: Long)

data class ClassKey(val key: Long)

/** Type markers for what a pointer points at. */
interface CapiT
interface RealmObjectT : CapiT
interface RealmListT : CapiT
interface RealmMapT : CapiT
interface LiveRealmT : CapiT
interface FrozenRealmT : CapiT
interface RealmSchemaT : CapiT

/** Points at a part of a stored object: the object itself, or one of its list or map fields. */
interface NativePointer<T : CapiT> {
    val target: Any
}

/** Points at a stored object. */
class ObjectPointer(override val target: Any) : NativePointer<RealmObjectT>

/** Points at the list held in one field of a stored object. */
class ListPointer(override val target: MutableList<Any?>) : NativePointer<RealmListT>

/** Points at the map held in one field of a stored object. */
class MapPointer(override val target: MutableMap<String, Any?>) : NativePointer<RealmMapT>

typealias RealmObjectPointer = NativePointer<RealmObjectT>
typealias RealmListPointer = NativePointer<RealmListT>
typealias RealmMapPointer = NativePointer<RealmMapT>

/** Seconds and nanoseconds as they travel to and from the store. */
interface Timestamp {
    val seconds: Long
    val nanoSeconds: Int
}

fun RealmInstant.asTimestamp(): Timestamp {
    val instant = this
    return object : Timestamp {
        override val seconds = instant.epochSeconds
        override val nanoSeconds = instant.nanosecondsOfSecond
    }
}

/** Kinds of value a transport carries. */
enum class ValueType(val nativeValue: Int) {
    RLM_TYPE_NULL(-1), RLM_TYPE_INT(0), RLM_TYPE_BOOL(1), RLM_TYPE_STRING(2), RLM_TYPE_BINARY(4),
    RLM_TYPE_TIMESTAMP(8), RLM_TYPE_FLOAT(9), RLM_TYPE_DOUBLE(10), RLM_TYPE_DECIMAL128(11),
    RLM_TYPE_OBJECT_ID(15), RLM_TYPE_LINK(16), RLM_TYPE_UUID(17);

    companion object {
        fun of(value: Any?): ValueType = when (value) {
            null -> RLM_TYPE_NULL
            is Boolean -> RLM_TYPE_BOOL
            is Float -> RLM_TYPE_FLOAT
            is Double -> RLM_TYPE_DOUBLE
            is Number -> RLM_TYPE_INT
            is String -> RLM_TYPE_STRING
            is ByteArray -> RLM_TYPE_BINARY
            is RealmInstant -> RLM_TYPE_TIMESTAMP
            is io.realm.kotlin.types.RealmUUID -> RLM_TYPE_UUID
            else -> RLM_TYPE_LINK
        }
    }
}

/** The raw value inside a transport. */
class RealmValueT(val raw: Any?) {
    val type: Int get() = ValueType.of(raw).nativeValue
    val integer: Long get() = (raw as Number).toLong()
    val _boolean: Boolean get() = raw as Boolean
    val string: String get() = raw as String
    val fnum: Float get() = (raw as Number).toFloat()
    val dnum: Double get() = (raw as Number).toDouble()
    val binary: ByteArray get() = raw as ByteArray
    val timestamp: Timestamp get() = (raw as RealmInstant).asTimestamp()
    fun getBoolean(): Boolean = raw as Boolean
}

/** A value on its way into or out of a field. */
class RealmValue(val value: RealmValueT) {
    constructor(raw: Any?, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(RealmValueT(raw))

    fun isNull(): Boolean = value.raw == null
    fun getType(): ValueType = ValueType.of(value.raw)
    fun getLong(): Long = value.integer
    fun getBoolean(): Boolean = value.raw as Boolean
    fun getString(): String = value.string
    fun getFloat(): Float = value.fnum
    fun getDouble(): Double = value.dnum
    fun getByteArray(): ByteArray = value.binary
    fun getTimestamp(): Timestamp = value.timestamp

    @Suppress("UNCHECKED_CAST")
    fun <T : io.realm.kotlin.types.BaseRealmObject> asRealmObject(clazz: kotlin.reflect.KClass<T>): T? =
        value.raw as T?
}

/** Makes value transports; free() releases them (nothing is held outside the JVM here). */
interface MemAllocator {
    fun nullTransport(): RealmValue = RealmValue(null, Unit)
    fun longTransport(value: Long?): RealmValue = RealmValue(value, Unit)
    fun booleanTransport(value: Boolean?): RealmValue = RealmValue(value, Unit)
    fun stringTransport(value: String?): RealmValue = RealmValue(value, Unit)
    fun byteArrayTransport(value: ByteArray?): RealmValue = RealmValue(value?.copyOf(), Unit)
    fun timestampTransport(value: Timestamp?): RealmValue =
        RealmValue(value?.let { RealmInstant.from(it.seconds, it.nanoSeconds) }, Unit)
    fun floatTransport(value: Float?): RealmValue = RealmValue(value, Unit)
    fun doubleTransport(value: Double?): RealmValue = RealmValue(value, Unit)
    fun objectIdTransport(value: ByteArray?): RealmValue = RealmValue(value?.copyOf(), Unit)
    fun uuidTransport(value: ByteArray?): RealmValue = RealmValue(value?.let { io.realm.kotlin.types.RealmUUID.from(it) }, Unit)
    fun decimal128Transport(value: Any?): RealmValue = RealmValue(value, Unit)
    fun realmObjectTransport(value: RealmObjectReference<*>?): RealmValue = RealmValue(value?.obj, Unit)
}

object JvmMemAllocator : MemAllocator

class JvmMemTrackingAllocator : MemAllocator {
    fun free() {}
}
