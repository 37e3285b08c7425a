package app.binding

import kotlin.reflect.KClass

/**
 * Type checks for the map feature editor.
 */
object ViewBindings {
    /**
     * Throws ClassCastException unless value is null or an instance of type.
     */
    @JvmStatic
    fun requireInstance(type: KClass<*>, value: Any?) {
        type.java.cast(value)
    }
}
