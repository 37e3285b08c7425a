package sheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment

/**
 * Watches the map pop-up's bottom sheet: once it is hidden while edits are pending the
 * unsaved-changes dialog is shown, otherwise edit mode is left. kind names the call site.
 */
class PopUpBottomSheetCallback(
    private val kind: Int,
    private val fragment: PopUpFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) return
        val state = fragment.attachmentListState
        if (state.editMode.value == true && state.editedValues.isNotEmpty()) {
            fragment.showUnsavedChangesDialog()
        } else {
            fragment.exitEditMode()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
