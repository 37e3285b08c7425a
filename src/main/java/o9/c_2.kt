/*
 * Wraps one f_2 and delegates to it: type and toString use a.k(), while equality and hashing
 * follow the wrapped value.
 */
package o9

import E8.f_2
import u9.w_2

class c_2(a: f_2) : d_2 {
    @JvmField
    val a: f_2
    override val type: w_2
        get() = a.k()

    override fun equals(o: Any?): Boolean {
        // A non-c_2 argument gives null, and since a is non-null the result is then false.
        val that: c_2? = o as? c_2
        val thatValue = that?.a
        return a == thatValue
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return "Class{" + a.k() + "}"
    }

    init {
        this.a = a
    }
}
