package observers

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to [action] (kind 6: MainLazyInit's online state).
 */
class IndexedObserver(val kind: Int, val action: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
