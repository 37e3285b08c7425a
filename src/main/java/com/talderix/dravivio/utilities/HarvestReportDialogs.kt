/*
 * Builds and shows the alert dialogs of the harvest-report flow, taking almost all message text
 * from the online configuration that getConfig reads through dataManager. That field is lateinit,
 * so it must be assigned before any method here that calls getConfig or a data lookup runs.
 * prepareHarvestReport fills in submission metadata and then either returns the request for the
 * caller to send online or queues it offline and returns null. After a send, showSuccessDialog
 * reports the result; after the offline path, showOfflineSentDialog does. The resume dialogs let
 * the user continue or discard a saved submission. State shared with other code includes the
 * companion's wmaSubmitted flag, MainActivity.hasOfflineSubmissions and FormFragment's last
 * latitude and longitude.
 */
package com.talderix.dravivio.utilities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import callbacks.DialogClickListener
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveWMAEventRequest
import com.talderix.dravivio.services.CryptoService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.GameCheckService
import com.talderix.dravivio.services.toDate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.form.DialogButtonListener
import app.harvest.FormFragment
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.analytics.BrazeService
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as ComponentContextWrapper
import java.net.NetworkInterface
import java.util.Collections

/**
 * The constructor context is only used to load the swine-transport message strings; every other
 * dialog takes its own context or activity argument.
 */
class HarvestReportDialogs(private val context: Context) {


    /**
     * Assigned from outside after construction; reading it before then throws
     * UninitializedPropertyAccessException, and getConfig, the lookups and the offline queueing
     * all go through it.
     */
    lateinit var dataManager: DataManager
    lateinit var utilities: AppUtilities


    private val className: String = HarvestReportDialogs::class.java.simpleName


    lateinit var sessionStore: BrazeService
    lateinit var offlineQueue: GameCheckService


    companion object {
        var datePickerDialog: DatePickerDialog? = null

        @JvmField
        var wmaSubmitted = false

        /**
         * Needs no instance and no dataManager, so it can be used before the lateinit fields are
         * set. It shows the dialog straight away, and the user can cancel it.
         */
        fun showErrorDialog(context: Context, message: String) {
            val builder = AlertDialog.Builder(context, R.style.dialog)
            with(builder) {
                setMessage(message).setCancelable(true)
                setTitle("Oops!")
                setPositiveButton("Ok", DialogButtonListener(13))
            }
            CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
        }
    }

    /**
     * Returns null when the online config holds no Config, and every caller then falls back
     * through its own safe calls.
     */
    fun getConfig(): Config? {
        return dataManager.configFromOnline.config
    }

    /**
     * Shows a non-cancelable success dialog whose OK button hands privateLand, isWMA and
     * killPermit on to SuccessClickListener.
     */
    fun showSuccessDialog(
        activity: MainActivity,
        formInformation: FormInformation?,
        confirmationNumber: String,
        speciesInfo: HarvestTag? = null,
        killPermit: Boolean = false,
        privateLand: Boolean,
        isWMA: Boolean = false
    ) {
        val dialogs = android.app.AlertDialog.Builder(activity, R.style.dialog)
        if (isWMA) {
            // WMA submissions show only the general feedback confirmation text, with no
            // confirmation number.
            dialogs.setMessage(getConfig()?.generalSettings?.feedbackSettings?.confirmationMessage.toString())
        } else {
            // The form's own message is used only when the override flag is exactly false (a
            // missing flag counts as not false) and the message is non-empty. For example, with
            // the override off and confirmationMsg "Thanks", the result is "Thanks"; with the
            // override on, it is the formatted harvest confirmation for speciesInfo.
            val successMessageString =
                if (getConfig()?.draviVioGameCheckSettings?.overrideFormConfirmationMsg == false && !(formInformation?.formType?.confirmationMsg.isNullOrEmpty()))
                    formInformation?.formType?.confirmationMsg else {
                    getConfig()?.draviVioGameCheckSettings?.getFormattedHarvestConfirmation(
                        speciesInfo
                    )
                }
            val harvestConfirmationPrefix =
                getConfig()?.draviVioGameCheckSettings?.confirmationNumberFormat
            val confirmationNumberString = "$harvestConfirmationPrefix: $confirmationNumber"
            val spannableString = SpannableString("$successMessageString $confirmationNumberString")
            // The bold span starts right after the message text, so the space and the whole
            // "prefix: number" part are bold. If the message is null, the span starts at 0 and the
            // entire text is bold.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                successMessageString?.length ?: 0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialogs.setMessage(spannableString)
        }
        dialogs.setCancelable(false)
            .setPositiveButton(
                "Ok",
                SuccessClickListener(
                    this,
                    privateLand,
                    isWMA,
                    activity,
                    killPermit
                )
            )

        val alert = CommonUtils.createDialog(dialogs)
        alert.setTitle("Success")
        CommonUtils.showStyledAlert(alert)
        (alert.findViewById(android.R.id.message) as TextView?)?.let { message ->
            Linkify.addLinks(message, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            message.linksClickable = true
        }
        val yesButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        yesButton.setBackgroundResource(R.color.button_confirm_background)
        yesButton.setTextColor(Color.WHITE)
    }


    /**
     * If formLoadError is not configured, the message is null and the dialog shows only its title
     * and button.
     */
    fun showFormLoadError(context: Context) {
        val errorMessage = getConfig()?.draviVioGameCheckSettings?.formLoadError
        val builder = android.app.AlertDialog.Builder(context, R.style.dialog)
            .setMessage(errorMessage)
            .setCancelable(true)
            .setTitle("Error")
            .setPositiveButton("Ok", DialogButtonListener(12))
        CommonUtils.showStyledDialog(builder)
    }

    /**
     * The error text is a template from the config. Each placeholder is filled from the decrypted
     * CID, the customer looked up by that CID, the form name and the tag's species description.
     */
    suspend fun showFormErrorDialog(
        context: Context,
        answers: SaveHarvestRecordRequest?,
        response: GetFormConfigurationResponse?,
        cryptoService: CryptoService,
        closeActivity: () -> Unit
    ) {

        val errorMessage =
            getConfig()?.draviVioGameCheckSettings?.postReport?.formErrorMessaging
        val cid = answers?.encryptedCID?.let { encryptedCID ->
            cryptoService.decryptCid(encryptedCID)
        }
        // A CID that is not numeric, or that does not decrypt, gives a null customer name, which
        // is then substituted as an empty string.
        val customerName = cid?.toIntOrNull()?.let { dataManager.getCustomerByID(it) }?.getName(false)
        val formName = response?.formInformation?.formType?.name

        val harvestTagDesc = answers?.harvestTagID?.let { dataManager.getHarvestTagByID(it.toInt()) }
            ?.speciesDescription
        // Any missing value replaces its placeholder with an empty string. For example, with
        // formName "Deer" and no cid, "Error in {formName} for {cid}" becomes "Error in Deer for
        // ".
        val text1 =
            errorMessage?.replace("{formName}", formName ?: "")
                ?.replace("{customerName}", customerName ?: "")
                ?.replace("{tagDesc}", harvestTagDesc ?: "")
                ?.replace("{cid}", cid ?: "")
        val builder = android.app.AlertDialog.Builder(context, R.style.dialog)
            .setMessage(text1)
            .setCancelable(true)
            .setTitle("Error")
            .setPositiveButton("Ok", DialogClickListener(closeActivity, 4))

        val alert = CommonUtils.createDialog(builder)
        CommonUtils.showStyledAlert(alert)
        // This call runs after the dialog is shown and overrides the builder's
        // setCancelable(true), so the user can leave only through OK, which runs closeActivity.
        alert.setCancelable(false)
    }

    /**
     * Shared body of both resume wrappers. Yes runs resumeForm and No runs discardSavedResponses,
     * so the caller decides what each choice does.
     */
    fun showResumeDialog(
        context: Context,
        formDataResponse: SaveHarvestRecordRequest,
        resumeThisFormMessage: String?,
        resumeThisForm: String?,
        resumeForm: () -> Unit,
        discardSavedResponses: () -> Unit,

        ) {
        val sessionSaveAlertInitialMessage =
            getConfig()?.draviVioGameCheckSettings?.resumeSettings?.resumeAlertMessage
        val resumeTitle =
            getConfig()?.draviVioGameCheckSettings?.resumeSettings?.resumeLabel
        // lastSaved is shown as month/day/year with 12-hour time and AM/PM. It is null when no
        // save time was recorded.
        val alertSafe = formDataResponse.lastSaved?.let {
            CommonUtils.formatDate(it.toDate(), "MM/dd/yyyy' 'hh:mm a")
        }
        // Lines are joined with newlines in a fixed order: config intro, the caller's first line,
        // the caller's second line, then the save time.
        val alertExpired =
            "$sessionSaveAlertInitialMessage\n$resumeThisFormMessage\n$resumeThisForm\nLast Saved - $alertSafe"
        val builder = android.app.AlertDialog.Builder(context, R.style.dialog)
        with(builder) {
            setMessage(alertExpired)
            setCancelable(true)
            setTitle(resumeTitle)
            setPositiveButton("Yes", DialogClickListener(resumeForm, 2))
            setNegativeButton("No", DialogClickListener(discardSavedResponses, 3))
        }
        CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
    }

    /**
     * Uses the form name as the first line and "Customer - name : id" as the second line, where
     * both values come from the decrypted CID.
     */
    suspend fun showResumeDialogForCustomer(
        context: ComponentContextWrapper,
        formDataResponse: SaveHarvestRecordRequest,
        response: GetFormConfigurationResponse,
        cryptoService: CryptoService,
        resumeForm: () -> Unit,
        discardSavedResponses: () -> Unit,
    ) {
        val cid = cryptoService.decryptCid(formDataResponse.encryptedCID)
        val customerId = cid?.toIntOrNull()
        val customer = customerId?.let { dataManager.getCustomerByID(it) }
        val name = customer?.getName(false)
        val resumeThisFormMessage = response.formInformation?.formType?.name
        val resumeThisForm = "Customer - $name : $customerId"
        showResumeDialog(
            context = context,
            formDataResponse = formDataResponse,
            resumeThisFormMessage = resumeThisFormMessage,
            resumeThisForm = resumeThisForm,
            resumeForm = resumeForm,
            discardSavedResponses = discardSavedResponses
        )

    }

    suspend fun showResumeDialogForTag(
        context: ComponentContextWrapper,
        formDataResponse: SaveHarvestRecordRequest,
        tag: HarvestTag,
        cryptoService: CryptoService, resumeForm: () -> Unit,
        discardSavedResponses: () -> Unit,
    ) {
        // The tag title takes the place of the form name as the first line of the resume message.
        val tagDesc = tag.getTagTitle(getConfig())
        val cid = cryptoService.decryptCid(formDataResponse.encryptedCID)
        val customerId = cid?.toIntOrNull()
        // Get customer name
        val customer = customerId?.let { dataManager.getCustomerByID(it) }
        val name = customer?.getName(false)
        val cid1 = "Customer - $name : $customerId"
        showResumeDialog(
            context = context, formDataResponse = formDataResponse,
            resumeThisFormMessage = tagDesc, resumeThisForm = cid1,
            resumeForm = resumeForm,
            discardSavedResponses = discardSavedResponses,
        )

    }




    /**
     * A null request means there is nothing to submit, so nothing is stored and the flag stays as
     * it was. Otherwise the event is queued through dataManager before the shared flag is set.
     */
    suspend fun saveWmaEvent(request: SaveWMAEventRequest?) {
        // there is event to submit
        if (request != null) {
            dataManager.saveOfflineWMASubmission(request)
            wmaSubmitted = true
        }
    }

    /**
     * The dialog is built but not shown, so the caller must call show on the result. Since it
     * cannot be canceled, the user has to pick Yes or No.
     */
    fun showSwineTransportDialog(
        activity: FragmentActivity,
        title: String,
        yesListener: DialogInterface.OnClickListener,
        noListener: DialogInterface.OnClickListener? = null
    ): android.app.AlertDialog {
        val dialogBuilder = android.app.AlertDialog.Builder(activity, R.style.dialog)
        dialogBuilder.setTitle(title)

        // The message depends on the current transport state: the start text when no transport is
        // running, the end text when one is.
        val started = dataManager.swineTransportStarted()
        if (!started) {
            dialogBuilder.setMessage(context.getString(R.string.startTransportPasswordResponse))
        } else {
            dialogBuilder.setMessage(context.getString(R.string.endTransportPasswordResponse))
        }
        dialogBuilder.setPositiveButton("Yes", yesListener)
        dialogBuilder.setNegativeButton(
            "No",
            noListener ?: DialogButtonListener(11)
        )
        dialogBuilder.setCancelable(false)
        return CommonUtils.createDialog(dialogBuilder)
    }

    fun prepareHarvestReport(
        activity: MainActivity,
        answers: SaveHarvestRecordRequest,
        privateLand: Boolean,
        speciesInfo: HarvestTag?,
        formID: Int?,
        resumeSubmissionId: String? = null
    ): SaveHarvestRecordRequest? {
        // A fresh DataManager is built from the application context just to read the logging
        // switch. The isInitialized check prevents touching appContext before the application has
        // set it.
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
            Log.d(
                "HarvestReportPageFragment",
                "submitted form w/o additional fields = $answers"
            )
        }


        // Takes the first downloaded game-check form whose formID equals formID. If formID is
        // null, it matches a form whose formID is also null.
        val configData = dataManager.gameCheckForms.find {
            it.formInformation?.formType?.formID == formID
        }
        // The tag id is always copied. configurationId is copied only when it is neither null nor
        // 0, so otherwise the request keeps whatever value it already had.
        speciesInfo?.id?.let { tagId ->
            answers.harvestTagID = tagId
            if (speciesInfo.configurationId != null) {
                if (speciesInfo.configurationId != 0) {
                    answers.configurationId = speciesInfo.configurationId
                }
            }
        }
        answers.dateSubmitted = RealmInstant.now()
        answers.appBuild = "Android 2026.249.0 (10203)"
        // Falls back to 0 when no matching form was found.
        answers.formId = configData?.formInformation?.formType?.formID ?: 0

        // get location data if available.
        val location: Location? = MainActivity.resolveLocation(3, activity)
        // A stored coordinate of exactly 0.0 counts as unset. In that case the freshly resolved
        // location is used, and if that is null the field stays null as well.
        answers.latitude =
            if (FormFragment.lastLatitude == 0.0) location?.latitude else FormFragment.lastLatitude
        answers.longitude =
            if (FormFragment.lastLongitude == 0.0) location?.longitude else FormFragment.lastLongitude

        // Runs only when the config flag is true; if it is false or missing, ipAddress is not
        // changed.
        getConfig()?.draviVioGameCheckSettings?.collectIPAddress?.let {
            if (it) {
                // first non-loopback IPv4 address, empty if none or on error
                var ipAddress = ""
                try {
                    // The labeled break leaves both loops at the first match. Addresses containing
                    // ':' are IPv6 and are skipped.
                    interfaces@ for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        for (address in Collections.list(networkInterface.inetAddresses)) {
                            if (!address.isLoopbackAddress) {
                                val hostAddress = address.hostAddress
                                if (hostAddress != null && hostAddress.indexOf(':') < 0) {
                                    ipAddress = hostAddress
                                    break@interfaces
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // On an exception the error is reported to Crashlytics, and ipAddress keeps
                    // the last value assigned, which is the empty string unless a match was
                    // already found.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                answers.ipAddress = ipAddress
            }
        }
        // For each latitude/longitude question, an answer that parses to an empty location is
        // removed, so no blank coordinates are sent. Every such question must have a non-null id,
        // or the !! throws.
        configData?.getAllQuestionsWithType(QuestionType.LatitudeLongitude)
            ?.map { question -> question.id!! }
            ?.forEach { id ->
                val response = answers.newFormResponse?.get(id.toString())
                val ls = FormLocation.fromJson(response?.answer)
                if (ls.isEmpty()) {
                    answers.newFormResponse?.remove(id.toString())
                }
            }
        if (MainApplication.isInitialized() && DataManager(MainApplication.appContext).shouldLogData()) {
            Log.d("TAG", "addAdditionalFormFields: $answers")
        }

        // A null return tells the caller that the report was queued offline and must not be sent.
        return if (activity.isNetworkAvailable()) {
            answers
        } else {
            // runBlocking holds the calling thread until both suspend calls finish. Because the
            // report is queued before the resume copy is deleted, an exception from queueing
            // leaves the saved submission in place.
            runBlocking {
                dataManager.addOfflineHarvestReport(answers)
                // The queued report replaces the saved (resumable) submission it was opened on.
                if (resumeSubmissionId != null) dataManager.deleteResumeHarvestSubmission(resumeSubmissionId)
            }

            // For private land, the local transport status is cleared at once. The respond call is
            // launched in the activity's lifecycle scope, so it is cancelled if the activity is
            // destroyed first.
            if (privateLand) {
                dataManager.setSwineTransportStatus(false)

                activity.lifecycleScope.launch {
                    dataManager.respondSwineTransport(true)
                }
            }
            null
        }
    }

    fun showOfflineSentDialog(
        activity: MainActivity,
        appClosing: Boolean,
        swineTransportPwd: Boolean,
        speciesInfo: HarvestTag?
    ) {
        // In this branch the dialog appears only when an offline message is configured. The early
        // return skips the reset at the end, so hasOfflineSubmissions stays true here.
        if (swineTransportPwd) {
            val offlineMessage = getConfig()?.generalSettings?.feedbackSettings?.confirmationMessageOffline
            activity.apply {
                if (offlineMessage != null) {
                    hasOfflineSubmissions = true
                    showDialog(
                        "Offline Submission",
                        offlineMessage, MainActivityDialogCallback(0, activity)
                    )
                }

            }
            return
        } else {
            val appConfig = getConfig()?.draviVioGameCheckSettings
            // No dialog is shown at all when the formatted offline message is null.
            appConfig?.getFormattedOfflineSentMessage(speciesInfo)
                ?.let { successMessageString ->
                    CommonUtils.logAnalyticsEvent("harvest_saved_offline")
                    val noConnectionTitle =
                        getConfig()?.draviVioGameCheckSettings?.noConnectionTitle

                    // A number is added only when the tag has a hidden confirmation number that is
                    // neither null nor 0. For example, with format "Confirmation #" and number
                    // 1234, this gives "Confirmation # : 1234"; note the spaced colon, unlike the
                    // success dialog.
                    val confirmationNumberString =
                        if (speciesInfo != null && speciesInfo.hiddenConfirmationNumber != 0 && speciesInfo.hiddenConfirmationNumber != null) {
                            "${getConfig()?.draviVioGameCheckSettings?.confirmationNumberFormat} : ${speciesInfo.hiddenConfirmationNumber}"
                        } else {
                            ""
                        }

                    //Remove confirmation number suffix if already exists in string
                    val successMessage = successMessageString.run {
                        // This keeps the number from appearing twice. For example, "Saved.
                        // Confirmation # : 1234" becomes "Saved. ", and the number is then
                        // appended once below.
                        if (confirmationNumberString.isNotEmpty()) {
                            removeSuffix(confirmationNumberString)
                        } else {
                            this
                        }
                    }
                    val spannableString = SpannableString(
                        "$successMessage $confirmationNumberString"
                    )
                    // Bold covers the space and the confirmation number. When there is no number,
                    // it covers only the trailing space.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        successMessage.length,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // With a configured title, OK goes to OfflineSentClickListener, which receives
                    // appClosing. Without one, a fixed title is used and OK goes to
                    // MainActivityClickListener, which does not receive appClosing.
                    noConnectionTitle?.let {
                        val dialogs = android.app.AlertDialog.Builder(activity, R.style.dialog)
                        dialogs.setMessage(spannableString)
                            .setCancelable(false).setPositiveButton(
                                "Ok",
                                OfflineSentClickListener(activity, appClosing)
                            )

                        val alert = CommonUtils.createDialog(dialogs)
                        alert.setTitle(noConnectionTitle)
                        CommonUtils.showStyledAlert(alert)
                        val okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        okButton.setBackgroundResource(R.color.button_confirm_background)
                        okButton.setTextColor(Color.WHITE)
                    } ?: run {
                        val dialogs = android.app.AlertDialog.Builder(activity, R.style.dialog)
                        dialogs.setMessage(spannableString)
                            .setCancelable(false).setPositiveButton("Ok", MainActivityClickListener(1, activity))
                        val alert = CommonUtils.createDialog(dialogs)
                        alert.setTitle("No Web Connection")
                        CommonUtils.showStyledAlert(alert)
                        val okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        okButton.setBackgroundResource(R.color.button_confirm_background)
                        okButton.setTextColor(Color.WHITE)
                    }
                }
        }
        // Reached on every path except the early return in the swine-transport branch.
        activity.hasOfflineSubmissions = false
    }

}
