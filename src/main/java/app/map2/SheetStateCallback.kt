/*
 * Handles bottom sheet state changes for the map fragment and ignores slide progress.
 */
package app.map2

import android.view.View
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(
    val host: MapFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // State 5 clears the selected tool, then clicks the measurement view's root so that its
        // click listener runs.
        if (newState == 5) {
            host.viewModel.selectedTool.value = MapsToolbar.ToolbarButton.NothingSelected
            host.binding.measurementView.binding.root.performClick()
        }
        // Only state 3 turns the icon 180 degrees. Any other state resets it to 0.
        if (newState == 3) {
            host.binding.fourthIcon.rotation = 180.0f
        } else {
            host.binding.fourthIcon.rotation = 0.0f
        }
    }
}
