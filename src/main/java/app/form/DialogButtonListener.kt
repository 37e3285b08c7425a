/*
 * Decides what a dialog button press does, based on the action code given at construction. Most
 * codes, and any unknown code, simply dismiss the dialog. Codes 2, 8, 11, 16, 17 and 22 do nothing
 * here. Code 9 passes the dialog and button index to WmaSyncService. Code 28 cancels the dialog
 * instead of dismissing it.
 */
package app.form

import android.content.DialogInterface
import com.talderix.dravivio.services.WmaSyncService

class DialogButtonListener(private val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                di.dismiss()
            }
            1 -> {
                di.dismiss()
            }
            2 -> {
            }
            3 -> {
                di.dismiss()
            }
            4 -> {
                di.dismiss()
            }
            5 -> {
                di.dismiss()
            }
            6 -> {
                di.dismiss()
            }
            7 -> {
                di.dismiss()
            }
            8 -> {
            }
            9 -> {
                // The pressed button index is passed through unchanged, so the service can decide
                // what to do for each button.
                WmaSyncService.dismissOfflineDialog(di, i)
            }
            10 -> {
                di.dismiss()
            }
            11 -> {
            }
            12 -> {
                di.dismiss()
            }
            13 -> {
                di.dismiss()
            }
            14 -> {
                di.dismiss()
            }
            15 -> {
                di.dismiss()
            }
            16 -> {
            }
            17 -> {
            }
            18 -> {
                di.dismiss()
            }
            19 -> {
                di.dismiss()
            }
            20 -> {
                di.dismiss()
            }
            21 -> {
                di.dismiss()
            }
            22 -> {
            }
            23 -> {
                di.dismiss()
            }
            24 -> {
                di.dismiss()
            }
            25 -> {
                di.dismiss()
            }
            26 -> {
                di.dismiss()
            }
            27 -> {
                di.dismiss()
            }
            28 -> {
                // Dialog.cancel() also fires any cancel listener set on the dialog, which
                // dismiss() does not.
                di.cancel()
            }
            else -> {
                di.dismiss()
            }
        }
    }

    private fun handleDialog(di: DialogInterface, i: Int) {
    }
}
