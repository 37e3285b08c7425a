package callbacks

import android.content.DialogInterface

/**
 * A dialog button that runs [action] (HarvestReportDialogs: 2 resume the saved form, 3 discard
 * it, 4 close the form after an error); [kind] names which button it is.
 */
class DialogClickListener(private val action: () -> Unit, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
