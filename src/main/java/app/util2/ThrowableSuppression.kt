/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the object is initialized.
 * It keeps the Method, or null when the runtime has no such method.
 */
package app.util2

import java.lang.reflect.Method

object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java }
        // The getSuppressed lookup result is not kept.
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
