package app.map2

import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar

/**
 * Hides the popup and clears the selected toolbar tool.
 */
internal class ToolbarResetCoroutine(
    private val owner: MapFragment
) {
    /**
     * Once the tool is NothingSelected, later taps go to owner.onMapViewTapped instead of a tool.
     */
    suspend fun run() {
        val viewModel = owner.viewModel
        val binding = owner.binding
        viewModel.hidePopup(binding)
        owner.viewModel.selectedTool.value = MapsToolbar.ToolbarButton.NothingSelected
    }

}
