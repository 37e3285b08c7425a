/*
 * Opens a Material bottom sheet fully as soon as its dialog is shown. On show it finds the sheet's
 * container view inside the BottomSheetDialog and sets that view's BottomSheetBehavior to
 * expanded, so the sheet does not stop at its peek height.
 */
package app.harvest

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Expands the bottom sheet of a [BottomSheetDialog] as soon as it is shown. */
class BottomSheetExpander(private val variant: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Every branch, including else, runs the same steps, so the variant value does not change
        // the result.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException unless the dialog is a BottomSheetDialog;
                // design_bottom_sheet is the Material id of the sheet container.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // A null or non-FrameLayout view fails this cast, and from throws if the view's
                // layout params carry no BottomSheetBehavior.
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            1 -> {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            2 -> {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            3 -> {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            else -> {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet as FrameLayout)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
