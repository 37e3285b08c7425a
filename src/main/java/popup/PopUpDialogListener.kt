package popup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlinx.coroutines.launch

/**
 * The buttons of the pop-up's unsaved-changes dialog: kind 0 saves the edits and leaves edit
 * mode, 1 drops them and leaves edit mode, any other kind (review) only closes the dialog.
 */
class PopUpDialogListener(
    private val fragment: PopUpFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val result = fragment.attachmentListState.identifyResult
                if (result != null) {
                    fragment.lifecycleScope.launch {
                        PopUpFragment.saveEdits(fragment, result)
                        fragment.exitEditMode()
                    }
                }
            }
            1 -> {
                fragment.attachmentListState.editedValues.clear()
                fragment.exitEditMode()
            }
            else -> {}
        }
        dialog.dismiss()
    }
}
