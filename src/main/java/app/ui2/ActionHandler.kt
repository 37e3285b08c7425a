/*
 * Reactions that MainActivity runs as the receiver of extension-function values. They decide from
 * the app configuration whether a saved harvest record's form collects feedback, open a deep link
 * once a HomeFragment2 exists, show the dialog for sent reports, submit post or resumed reports
 * through saveHarvestReportsSequentially, move the home pager to a page and start a primary-user
 * sync. Handlers that consume an APIWorker signal set its value to null afterwards, which marks it
 * handled; paths that end without clearing leave the value in place. ActionHandler carries a click
 * action chosen by an int kind together with its target.
 */
package app.ui2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.utilities.CommonUtils.createDialog
import com.talderix.dravivio.utilities.getFragments
import com.talderix.dravivio.utilities.CommonUtils.showStyledAlert
import com.talderix.dravivio.workers.APIWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * A true flag calls requestSyncOnResume and false calls requestReviewIfNeeded; exactly one of the
 * two runs per call.
 */
val onPrimaryInfoButton: MainActivity.(Boolean) -> Unit = {
    if (it) {
        requestSyncOnResume()
    } else {
        requestReviewIfNeeded()
    }
}

/**
 * A null environment leaves the banner text as it was, and a null banner view is skipped as well.
 */
internal val loadTestModeBanner: MainActivity.(AppEnvironment?) -> Unit = { config ->
    config?.let {
        testModeBanner?.text = it.testModeBannerText
    }
}

/**
 * True only when the feedback form list exists and holds the record's formId; if any setting on
 * the chain is null, the result is false.
 */
internal val onFeedbackSignal: MainActivity.(SaveHarvestRecordRequest) -> Boolean = { data ->
    getAppConfig().generalSettings?.feedbackSettings?.feedbackForms?.contains(data.formId) == true
}

/**
 * False both when the list holds the formId and when any setting on the chain is null, so a null
 * chain makes this and onFeedbackSignal both false rather than opposite.
 */
internal val onNoFeedbackSignal: MainActivity.(SaveHarvestRecordRequest) -> Boolean = { data ->
    getAppConfig().generalSettings?.feedbackSettings?.feedbackForms?.contains(data.formId) == false
}

/**
 * The link is handled only when a HomeFragment2 is among the current fragments; otherwise
 * pendingLink is left as it is.
 */
internal val onConfirmationNumberSignal: MainActivity.(linkIntent: Uri?) -> Unit =
    handler@ { linkIntent ->
        // see if home page is loaded or defer action
        linkIntent?.let { intent ->
            val fragments = supportFragmentManager.getFragments()
            if (fragments.isNotEmpty()) {
                for (fragment in fragments) {
                    if (fragment is HomeFragment2) {
                        lifecycleScope.launch {
                            handleDeepLink(intent)
                        }
                        // Cleared right after the launch, and only once per call because of the
                        // break, even if several fragments match.
                        MainApplication.getInstance().pendingLink.value = null
                        break
                    }
                }
            }
        }
    }

/**
 * Same test as onFeedbackSignal: false when any setting on the chain is null.
 */
internal val onSetFeedback: MainActivity.(SaveHarvestRecordRequest) -> Boolean = { feedbackData ->
    val config = getAppConfig()
    config.generalSettings?.feedbackSettings?.feedbackForms?.contains(feedbackData.formId) == true
}

/**
 * Same test as onNoFeedbackSignal, so it is also false when any setting on the chain is null.
 */
internal val onNoSetFeedback: MainActivity.(SaveHarvestRecordRequest) -> Boolean = { data ->
    getAppConfig().generalSettings?.feedbackSettings?.feedbackForms?.contains(data.formId) == false
}

/**
 * A null or empty message does nothing, and feedbackSignal stays set.
 */
internal val onFeedbackSent: MainActivity.(String?) -> Unit = { message ->
    if (!message.isNullOrEmpty()) {
        if (!hasOfflineSubmissions) {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            val successMessage = getAppConfig().draviVioGameCheckSettings?.offlineReportSentMessage.toString()
            var details = getAppConfig().draviVioGameCheckSettings?.confirmationNumberFormat.toString() + ": " + message
            // Worked example: message "A1,B2" gives "format(s): A1,B2", while a single "A1" gives
            // "format: A1".
            if (message.contains(",")) {
                details = getAppConfig().draviVioGameCheckSettings?.confirmationNumberFormat.toString() + "(s): " + message
            }
            val totalMessage = successMessage + " \n " + details
            val spannableString = SpannableString(totalMessage)
            // The bold span starts right after the success text, so the separator and the whole
            // confirmation line are bold; a 10-character success text bolds from index 10 to the
            // end.
            spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), successMessage.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.setMessage(spannableString)
            builder.setCancelable(true).setPositiveButton("Ok") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

            val dialog = createDialog(builder)
            dialog.setTitle("Offline Harvest Report Sent")
            showStyledAlert(dialog)
        } else {
            val confirmationMessage = getAppConfig().generalSettings?.feedbackSettings?.confirmationMessage
            showErrorDialog("Feedback Received", confirmationMessage.toString(), false)
            // Reset so the next non-empty message takes the report dialog branch again.
            hasOfflineSubmissions = false
        }
        // Runs after either branch, so any non-empty message clears the signal.
        APIWorker.feedbackSignal.value = null
    }
}

internal val onPostReportSignal: MainActivity.(List<*>?) -> Unit = { records ->
    if (!records.isNullOrEmpty()) {
        val gameCheckSettings = getAppConfig().draviVioGameCheckSettings
        if (gameCheckSettings != null && gameCheckSettings.postReport?.enabled == true) {
            // Only the first entry is used; it must be a String or null, since any other type
            // makes the cast throw.
            val recordKey = records.firstOrNull() as String?
            if (recordKey != null) {
                val harvestRecord = dataManager.getResumeHarvestSubmission(recordKey)
                if (harvestRecord != null) {
                    val form = dataManager.getGameCheckFormsById(harvestRecord.formId)
                    lifecycleScope.launch {
                        submitPostReport(harvestRecord, form)
                    }
                }
            }
        } else {
            // Cleared here when post reports are off or settings are missing; on the enabled path
            // only submitPostReport clears it, so a null key or a missing record leaves the signal
            // set.
            APIWorker.postReportSignal.value = null
        }
    } else {
        APIWorker.postReportSignal.value = null
    }
}

/**
 * Posts a saved report named by APIWorker's postReportSignal. When its form is no longer stored,
 * or has changed since the report was filled in (the MD5 hashes differ), the post report's form
 * error (PostReport.formErrorMessaging) is shown instead; else the report is sent the way offline
 * reports are (saveHarvestReportsSequentially). The signal is handled either way and cleared.
 */
internal suspend fun MainActivity.submitPostReport(record: SaveHarvestRecordRequest, form: GetFormConfigurationResponse?) {
    APIWorker.postReportSignal.value = null
    // A record without a stored hash skips the comparison and is posted as long as the form
    // exists.
    if (form == null || (record.md5FormHash != null && record.md5FormHash != form.md5Hash)) {
        // The provider's object is cast to CryptoService, so any other type throws here.
        val cryptoService = component.cryptoServiceProvider.get() as CryptoService
        harvestSubmissionUtilities.showFormErrorDialog(this, record, form, cryptoService) {}
    } else {
        saveHarvestReportsSequentially(listOf(record).iterator())
    }
}

/**
 * A null or empty list leaves resumeSignal untouched; otherwise every record goes to
 * saveHarvestReportsSequentially as one iterator before the signal is cleared.
 */
internal val onResumeSignal: MainActivity.(List<*>?) -> Unit = { records ->
    records?.let {
        if (it.isNotEmpty()) {
            saveHarvestReportsSequentially(it.iterator())
            APIWorker.resumeSignal.value = null
        }
    }
}


/**
 * Away from home, the back stack is popped down to the entry named by the home fragment's tag
 * (flag 0 keeps that entry) and the pager scrolls smoothly; already on home, it jumps without
 * animation. With no HomeFragment2 among the fragments, nothing happens.
 */
internal val onScrollToPage: MainActivity.(Int) -> Unit = { requestedPage ->
    if (getCurrentFragment() !is HomeFragment2) {
        val fragments = supportFragmentManager.getFragments()
        for (fragment in fragments) {
            if (fragment is HomeFragment2) {
                supportFragmentManager.popBackStackImmediate(fragment.tag, 0)
                fragment.scrollToPage(
                    requestedPage, true
                )
                break
            }
        }
    } else {
        (getCurrentFragment() as HomeFragment2).scrollToPage(
            requestedPage, false
        )
    }
}

/**
 * Only an explicit true acts; primaryUserSet is set to false before the sync starts on the main
 * thread.
 */
internal val onSwitchSelected: MainActivity.(Boolean?) -> Unit = { enabled ->
    if (enabled == true) {
        dataManager.primaryUserSet.value = false
        lifecycleScope.launch(Dispatchers.Main) {
            syncPrimaryUser()
        }
    }
}

internal val onMigrateFormResponse: MainActivity.(SaveHarvestRecordRequest) -> Unit = { request ->
    request.migrateOldFormResponseToNewFormResponse(dataManager)
}

/**
 * A click or observer action picked by [kind]. 28: the PDF page's download button asks where to
 * save a copy of the shown PDF (UI2Module.onSaveLocationResult writes it there).
 */
class ActionHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Returns Unit for kind 28; any other kind throws IllegalArgumentException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            28 -> {
                // For kind 28 the target must be a PdfViewerFragment, or the cast throws.
                val fragment = target as PdfViewerFragment
                // The suggested title is the last path segment, so a path ending in reports/a.pdf
                // suggests a.pdf; the picker result arrives through the fragment's
                // filePickerLauncher.
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_TITLE, File(fragment.path).name)
                fragment.filePickerLauncher.launch(intent)
            }
            else -> throw IllegalArgumentException("ActionHandler: no kind $kind")
        }
        return Unit
    }
}
