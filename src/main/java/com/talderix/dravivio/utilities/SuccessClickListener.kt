package com.talderix.dravivio.utilities

import android.content.DialogInterface
import com.talderix.dravivio.MainActivity

/**
 * OK on the harvest report's success dialog: the report is done, so the dialog closes and the
 * home page opens. The flags say what kind of report it was (private land, WMA check, kill permit).
 */
class SuccessClickListener(
    val dialogs: HarvestReportDialogs,
    val privateLand: Boolean,
    val isWMA: Boolean,
    val activity: MainActivity,
    val killPermit: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.changeFragment(activity.homeFragment, null, true)
    }
}
