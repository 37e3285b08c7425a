/*
 * Reacts to two LiveData streams of KeyDateListFragment, chosen by index. Index 0 receives header
 * text and shows it in a non-cancelable alert. Any other index receives a loading flag and either
 * asks MainActivity to sync or wires up the fragment's list. The fragment wraps each instance in a
 * LiveDataObserver, which hands every emitted value to invoke.
 */
package sollevik

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import app.form.DialogButtonListener
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.CommonUtils
import androidx.recyclerview.widget.LinearLayoutManager

class KeyDateEventHandler(
    private val fragment: KeyDateListFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (index) {

            0 -> {
                val message = data as String?
                if (message != "") {
                    // Clearing headerText means any later delivery of this value is an empty
                    // string, which the check above skips.
                    fragment.getViewModel().headerText.value = ""
                    val dialogBuilder = AlertDialog.Builder(
                        fragment.requireContext(), R.style.PopupAlertTheme
                    )
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Ok", DialogButtonListener(8))

                    val dialog = CommonUtils.createDialog(dialogBuilder)
                    dialog.setTitle("Alert")
                    CommonUtils.showStyledAlert(dialog)

                    // The positive button is looked up only after showStyledAlert, since an
                    // AlertDialog has no buttons until it has been created.
                    val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    okButton.setBackgroundResource(R.color.button_confirm_background)
                    okButton.setTextColor(Color.WHITE)
                }
            }

            else -> {
                // A null loading value makes the !! throw. False means loading has finished: the
                // list gets its adapter and a vertical LinearLayoutManager, then MainActivity may
                // ask for a review.
                val isLoading = data as Boolean?
                if (isLoading!!) {
                    (fragment.activity as MainActivity).requestSyncOnResume()
                } else {
                    fragment.getBinding().recyclerView.setAdapter(fragment.getViewModel().adapter)

                    val layoutManager = LinearLayoutManager(fragment.context)
                    fragment.getBinding().recyclerView.setLayoutManager(layoutManager)

                    val activity = fragment.activity as MainActivity
                    activity.requestReviewIfNeeded()
                }
            }
        }
    }
}
