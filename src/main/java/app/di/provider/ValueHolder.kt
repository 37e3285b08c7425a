/*
 * Holds a value read and written as a property delegate and tagged by kind. Reading before any set
 * throws IllegalStateException naming the property. The Boolean constructor ignores its flag and
 * leaves payload null. For kind 7, toString shows the value or says it is not initialized yet.
 */
package app.di.provider

import callbacks.OnScrollChangedCallback
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ValueHolder : ReadWriteProperty<Any?, Any>, OnScrollChangedCallback {
    val kind: Int
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun toString(): String {
        return when (kind) {
            7 -> "NotNullProperty(" + (if (payload != null) "value=$payload" else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return payload
            ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        payload = value
    }

}
