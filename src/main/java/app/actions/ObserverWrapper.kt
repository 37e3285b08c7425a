package app.actions

import app.callbacks.BranchCallback
import app.form.MultiCaseLambda
import app.ui2.ActionCallback
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a callback as a LiveData observer; kind selects the callback type it must be, and a
 * mismatch throws ClassCastException on first use. (Kinds 2 and 5 cast to callback types the first
 * commit does not have and nothing builds them; they stand in ObserverWrapperParts.kt.)
 */
class ObserverWrapper(
    val kind: Int,
    val callback: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function1<*, *> =
        when (kind) {
            0, 3, 4, 6, 8, 10 -> callback as ActionHandler
            1 -> callback as MultiCaseLambda
            7, 9, 14, 16 -> callback as BranchCallback
            else -> callback as ActionCallback
        }

    /**
     * Wrappers around the same callback are equal, so a second wrapper can stand in for the first
     * when removing it.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (getFunctionDelegate() as Function1<Any?, Any?>).invoke(value)
    }
}
