/*
 * Routes a click on a popup view to one of several actions, chosen by the integer type fixed at
 * construction: leaving or toggling attachment edit mode, confirming waypoint deletion or copying,
 * switching between two tabs, opening the image picker, or launching a coroutine task. The
 * listener keeps no state of its own beyond the fragment and type. Every branch reads or writes
 * state held on the fragment: attachmentListState flags, firstTabSelected and binding views. Types
 * 0 to 6 have their own branches, and any other value falls through to the coroutine branch.
 */
package app.map2

import androidx.lifecycle.lifecycleScope
import app.maps.portal.PopUpTaskCoroutine
import kotlinx.coroutines.launch
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import com.sytenix.mapping.popup.FieldsPopupElement
import com.sytenix.mapping.popup.TextPopupElement
import com.talderix.dravivio.R
import com.talderix.dravivio.models.DialogButtonAction
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.utilities.CommonUtils

class PopUpClickListener(private val fragment: PopUpFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The unsaved-changes prompt appears only when edit mode is explicitly true and at
                // least one edited value exists; a null edit-mode value counts as not editing and
                // exits directly.
                if (fragment.attachmentListState.editMode.value == true && !fragment.attachmentListState.editedValues.isEmpty()){
                    fragment.showUnsavedChangesDialog()
                } else {
                    fragment.exitEditMode()
                }
            }
            1 -> {
                // Flips the edit-mode flag; a null value stays null because null?.not() is null,
                // so an unset flag is never switched on here.
                fragment.attachmentListState.editMode.value = fragment.attachmentListState.editMode.value?.not()
            }
            2 -> {
                // delete waypoint
                PopUpDeferredProvider(fragment, 0).also {
                    // The provider created just above is passed as it to the positive action, so
                    // the confirm button and this dialog share that instance; being cancelable,
                    // the dialog can be dismissed without running the positive action.
                    val dialog = AlertDialog.Builder(fragment.context, R.style.CustomAlertDialog)
                        .apply {
                            setPositiveButton("Yes", DialogButtonAction(12, fragment, it))
                            setNegativeButton("Keep Waypoint", DismissButtonClickListener(2))
                            setTitle("Warning")
                            setMessage("You are about to delete this waypoint.  Are you sure you want to delete this?")
                            setCancelable(true)
                        }
                    CommonUtils.showStyledAlert(CommonUtils.createDialog(dialog))
                }
            }
            3 -> {
                // Falls back to opaque black when the fragment has no context, so the tint steps
                // below never get a null color.
                val color = fragment.context?.getColor(R.color.kommons_black) ?: Color.BLACK
                fragment.firstTabSelected = true
                fragment.binding.titleText.backgroundTintList = ColorStateList.valueOf(color)
                // The inactive tab gets the same color at alpha 128 of 255, about half opacity;
                // for example, black 0xFF000000 becomes 0x80000000.
                fragment.binding.labelText.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 128))
                fragment.binding.secondaryList.visibility = View.GONE
                fragment.binding.webContent.visibility = View.GONE
                fragment.binding.countText.visibility = View.GONE
                // Shown only when the feature is explicitly not shared and editing is explicitly
                // allowed; a null in either flag hides the button.
                fragment.binding.actionButton.visibility = if (fragment.attachmentListState.isSharedFeature.value == false && fragment.attachmentListState.canEdit.value == true) View.VISIBLE else View.GONE
                fragment.binding.itemList.visibility = View.VISIBLE
            }
            4 -> {
                val color = fragment.context?.getColor(R.color.kommons_black) ?: Color.BLACK
                fragment.firstTabSelected = false
                fragment.binding.labelText.backgroundTintList = ColorStateList.valueOf(color)
                fragment.binding.titleText.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 128))
                // If the popup element is neither a fields nor a text element, secondaryList and
                // webContent keep whatever visibility they already had.
                when (fragment.attachmentListState.popupElement) {
                    is FieldsPopupElement -> {
                        fragment.binding.secondaryList.visibility = View.VISIBLE
                        fragment.binding.webContent.visibility = View.GONE
                    }

                    is TextPopupElement -> {
                        fragment.binding.secondaryList.visibility = View.GONE
                        fragment.binding.webContent.visibility = View.VISIBLE
                    }
                }
                fragment.binding.actionButton.visibility = View.GONE
                fragment.binding.itemList.visibility = View.GONE
            }
            5 -> {
                val builder = AlertDialog.Builder(fragment.context, R.style.CustomAlertDialog)
                builder.setTitle("Add Waypoint")
                builder.setMessage("You are about to create a personal copy of this shared waypoint. This action will remove your access to updates on the original shared waypoint. Are you sure you want to proceed?")
                // Unlike the delete branch, the builder itself goes to the button action, and the
                // dialog is shown directly rather than through showStyledAlert.
                builder.setPositiveButton("Continue", DialogButtonAction(13, fragment, builder))
                builder.setNegativeButton("Cancel", DismissButtonClickListener(3))
                CommonUtils.createDialog(builder).show()
            }
            6 -> {
                fragment.imagePicker.launchCameraOrGallery()
            }
            else -> {
                // Any type outside 0 to 6 lands here; the task runs in the fragment's
                // lifecycleScope, so it is cancelled when that lifecycle is destroyed, and it is
                // invoked with the launched coroutine's scope.
                fragment.lifecycleScope.launch { PopUpTaskCoroutine(fragment, 10)(this) }
            }
        }
    }
}
