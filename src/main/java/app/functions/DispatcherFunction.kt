package app.functions

import app.ui2.HiltBottomSheetFragment
import app.ui2.HiltDialogFragment
import app.ui2.PageFragment

/**
 * Supplier whose result is selected by [kind], evaluated against [target]: the lazy config of the
 * injected fragment bases (22 bottom sheet, 23 dialog, 24 page), read from their DataManager.
 */
class DispatcherFunction(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            22 -> (target as HiltBottomSheetFragment).dataManager.config
            23 -> (target as HiltDialogFragment).dataManager.config
            24 -> (target as PageFragment).dataManager.config
            else -> throw IllegalArgumentException("DispatcherFunction: no kind $kind")
        }
    }
}
