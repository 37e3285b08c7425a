package com.talderix.dravivio.utilities

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.FormInformation

/*
 * The feral swine transport's dialogs under the names the harvest history page calls them by,
 * joined to the HarvestReportDialogs ones that build them.
 */

/**
 * The transport's start/end prompt (showSwineTransportDialog), returned unshown; a form without a
 * name gives an empty title.
 */
fun HarvestReportDialogs.buildConfirmDialog(
    activity: FragmentActivity,
    title: String?,
    yesListener: DialogInterface.OnClickListener,
    noListener: DialogInterface.OnClickListener?
): AlertDialog = showSwineTransportDialog(activity, title.orEmpty(), yesListener, noListener)

/**
 * Tells the user a report is done: sent, with its confirmation number (the success dialog), or
 * when sendInBg, kept to be sent in the background (the offline-sent dialog).
 */
fun HarvestReportDialogs.showSubmissionComplete(
    activity: MainActivity,
    formInformation: FormInformation?,
    confirmationNumber: String,
    sendInBg: Boolean,
    launchAfterComplete: Boolean
) {
    if (sendInBg) {
        showOfflineSentDialog(activity, launchAfterComplete, false, null)
    } else {
        showSuccessDialog(activity, formInformation, confirmationNumber, privateLand = false)
    }
}
