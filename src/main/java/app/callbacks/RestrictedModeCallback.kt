package app.callbacks

import android.content.DialogInterface
import app.fragments.DraviVioLicenseFragment

/**
 * The Close button of the restricted-mode dialog, picked by [kind]: 6 is the licence list's swipe,
 * where closing puts every row of the list back in place, since the swipe changes nothing in that
 * mode. Other kinds only close the dialog.
 */
class RestrictedModeCallback(private val kind: Int, private val owner: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 6) {
            (owner as DraviVioLicenseFragment).viewModel.adapter.notifyDataSetChanged()
        }
        dialog.dismiss()
    }
}
