/*
 * A property delegate that holds one value and lets subclasses veto a write in beforeChange and
 * react to a completed write in afterChange.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An observable property delegate.
 */
abstract class ObservableProperty(propValue: Any?) : ReadWriteProperty<Any?, Any?> {
    private var value = propValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false result leaves the old value in place and skips afterChange; afterChange sees the
        // value already stored.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true
    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) = Unit

    override fun toString(): String = "ObservableProperty(value=$value)"
}
