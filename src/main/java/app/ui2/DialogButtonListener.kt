/*
 * Dialog button callback that, whatever mode it was built with, calls startLoading on the given
 * PdfViewerFragment.
 */
package app.ui2

import android.content.DialogInterface

class DialogButtonListener(
    private val fragment: PdfViewerFragment,
    private val mode: Int
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialogInterface: DialogInterface, i: Int) {
        when (mode) {
            0 -> fragment.startLoading()
            else -> fragment.startLoading()
        }
    }

}
