/*
 * Runs one of three loads chosen by kind, casting captured to the matching owner. Kind 0 loads a
 * bitmap for a BitmapViewHolder on Dispatchers.Default, kind 1 copies a customer into a fragment's
 * view model, and any other kind returns an activity's form configuration. A captured object of
 * the wrong type throws ClassCastException.
 */
package app.ui.adapters

import app.fragments.CustomerViewBottomSheetDialogFragment
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataLoadingCoroutine(
    private val captured: Any,
    private val id: Int,
    private val kind: Int
) {
    suspend fun run(): Any? = when (kind) {
        0 -> run {
            val viewHolder = captured as BitmapViewHolder
            withContext(Dispatchers.Default) {
                viewHolder.loader.loadBitmap(id, viewHolder)
            }
            Unit
        }
        1 -> run {
            val fragment = captured as CustomerViewBottomSheetDialogFragment
            // A null lookup leaves the view model's customer unchanged.
            fragment.dataManager.getCustomerByID(id)?.let {
                fragment.detailViewModel.customer = it
            }
            Unit
        }
        else -> run {
            val activity = captured as MainActivity
            activity.gameCheckService.getFormConfiguration(id)
        }
    }

}
