/*
 * Serves as a click listener for the map fragment, where kind picks the action. The actions start
 * the location display, set the toolbar bottom sheet to hidden, expanded or half expanded, or show
 * a dialog with instructions for offline download. The sheet actions act on whatever behavior the
 * fragment's view model holds when the click arrives.
 */
package app.map2

import com.talderix.dravivio.R
import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.utilities.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class PopUpClickListener2(
    val owner: MapFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                startLocationDisplay()
            }
            1 -> {
                hideToolbarSheet()
            }
            2 -> {
                expandToolbarSheet()
            }
            3 -> {
                halfExpandToolbarSheet()
            }
            else -> {
                showOfflineInstructions()
            }
        }
    }

    private fun hideToolbarSheet() {
        owner.viewModel.toolBarBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun expandToolbarSheet() {
        owner.viewModel.toolBarBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun halfExpandToolbarSheet() {
        owner.viewModel.toolBarBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    private fun showOfflineInstructions() {
        // the view model is read here, its value is not used
        owner.viewModel
        val context = owner.binding.root.context
        val builder = AlertDialog.Builder(context, R.style.PopupAlertTheme)
        builder.setTitle("Instructions")
        builder.setMessage("If you wish to download an offline map and a specific portion of it you can zoom to a specific portion of the map. Ensure that you are viewing the portion of the map that you want to download. Anything cut out from the view will not be visible while offline.")
        // The dialog cannot be dismissed with the back button or a touch outside it, so the ok
        // button is the only way to close it.
        builder.setCancelable(false).setNegativeButton("ok", DismissButtonClickListener(5))
        val dialog = CommonUtils.createDialog(builder)
        CommonUtils.showStyledAlert(dialog)
    }

    private fun startLocationDisplay() {
        with(owner) {
            // The location display is read before the launch, and the coroutine runs in the
            // fragment's lifecycleScope, so it stops with that lifecycle.
            val locationDisplay = binding.mapView.locationDisplay
            lifecycleScope.launch(
                block = { LocationStartCoroutine(locationDisplay, owner).run(this) }
            )
        }
    }
}
