package com.talderix.dravivio.utilities

import android.app.AlertDialog
import android.content.DialogInterface
import android.app.Dialog
import kotlin.jvm.internal.Ref

// Listener class to handle dialog show event
class DialogShowListener(val code: Int, val payload: Any) : DialogInterface.OnShowListener {
    /**
     * code fixes the payload type. With 0 it colors an AlertDialog, with 1 a popup Dialog, and any
     * other code sets a Ref.BooleanRef to true. A mismatched payload throws ClassCastException.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (code) {
            0 -> {
                val dialog = payload as AlertDialog
                val colorConfig = CommonUtils.getColorConfigService(dialog.context)
                CommonUtils.applyColorsToDialog(dialog, colorConfig)
            }
            1 -> {
                val popup = payload as Dialog
                CommonUtils.applyPopupColors(popup)
            }
            else -> (payload as Ref.BooleanRef).element = true
        }
    }
}
