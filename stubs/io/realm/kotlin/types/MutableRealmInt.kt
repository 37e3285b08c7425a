// Stand-in for Realm Kotlin (io.realm.kotlin.types.MutableRealmInt): a counter value.
package io.realm.kotlin.types

/**
 * The count is only a field of this instance, so increment and decrement never write to a store,
 * unlike a managed Realm Kotlin counter.
 */
class MutableRealmInt private constructor(private var value: Long) : Comparable<MutableRealmInt>, Number() {
    fun get(): Long = value
    fun set(value: Number) { this.value = value.toLong() }
    fun increment(value: Number) { this.value += value.toLong() }
    fun decrement(value: Number) { this.value -= value.toLong() }
    override fun compareTo(other: MutableRealmInt): Int = value.compareTo(other.value)
    override fun toByte(): Byte = value.toByte()
    override fun toDouble(): Double = value.toDouble()
    override fun toFloat(): Float = value.toFloat()
    override fun toInt(): Int = value.toInt()
    override fun toLong(): Long = value
    override fun toShort(): Short = value.toShort()
    override fun equals(other: Any?): Boolean = other is MutableRealmInt && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun create(value: Long): MutableRealmInt = MutableRealmInt(value)
    }
}
