package com.talderix.dravivio.utilities

import android.app.AlertDialog
import android.content.Context
import com.talderix.dravivio.R

/*
 * The dialogs the harvest report page shows on a submission's result, on HarvestReportDialogs
 * (the page's submissionUtilities); texts from the game-check settings.
 */

/** The error dialog of the companion, called on the page's instance. */
fun HarvestReportDialogs.showErrorDialog(context: Context, message: String) {
    HarvestReportDialogs.showErrorDialog(context, message)
}

/** The report did not go through: "Try Again" calls [retry], "Cancel" leaves it. */
fun HarvestReportDialogs.showRetryDialog(context: Context, retry: () -> Unit) {
    val builder = AlertDialog.Builder(context, R.style.dialog)
        .setTitle("Oops!")
        .setMessage(getConfig()?.draviVioGameCheckSettings?.submissionRepeatMessage)
        .setCancelable(false)
        .setPositiveButton("Try Again") { dialog, _ ->
            dialog.dismiss()
            retry()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
    CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
}

/**
 * The submission failed (the settings' repeat message asks whether to try again or save the
 * report offline): "Try Again" calls [retry], "Save Offline" calls [saveOffline].
 */
fun HarvestReportDialogs.showSubmissionFailedDialog(
    context: Context,
    retry: () -> Unit,
    saveOffline: () -> Unit
) {
    val builder = AlertDialog.Builder(context, R.style.dialog)
        .setTitle("Oops!")
        .setMessage(getConfig()?.draviVioGameCheckSettings?.submissionRepeatMessage)
        .setCancelable(false)
        .setPositiveButton("Try Again") { dialog, _ ->
            dialog.dismiss()
            retry()
        }
        .setNegativeButton("Save Offline") { dialog, _ ->
            dialog.dismiss()
            saveOffline()
        }
    CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
}
