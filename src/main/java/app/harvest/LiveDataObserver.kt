package app.harvest

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to the given function. The kind number the callers
 * pass names their call site; the function alone decides what happens.
 */
class LiveDataObserver(
    private val kind: Int,
    private val action: (Any?) -> Any?
) : Observer<Any?> {

    constructor(action: (Any?) -> Any?) : this(0, action)

    override fun onChanged(value: Any?) {
        action(value)
    }
}
