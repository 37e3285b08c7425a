/*
 * Runs one harvest report page. It reads the form, tag, exemption and WMA check-in from its
 * arguments, embeds a FormFragment that renders the questions, and offers a spinner to pick the
 * reporting customer. The submit button validates the answers, builds a SaveHarvestRecordRequest
 * and sends it down one path: a WMA check-in saved for offline sync, an exempt-hunter upload, a
 * feral swine transport, or a regular report prepared through HarvestReportDialogs. Each TagResult
 * status either shows a dialog or posts to FormViewModel2, and the observers set up in
 * onCreateView chain submitResult to confirmationNumber to submitMessage. binding and formFragment
 * are lateinit, so onCreateView must run and attach the form before submitting or scrolling to an
 * error.
 */
package app.harvest

import android.app.AlertDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.callbacks.ParcelableUtils
import app.di.provider.ServiceHolderJ
import app.events.search.WmaInfo
import app.form2.ConfirmationViewModel
import app.form2.FormViewModel2
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.binding.ScrollableFormBaseBinding
import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TagResult
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.dravivio.utilities.submitHarvestReport
import com.talderix.dravivio.utilities.showErrorDialog
import com.talderix.dravivio.utilities.showRetryDialog
import com.talderix.dravivio.utilities.showSubmissionFailedDialog
import com.talderix.dravivio.utilities.CommonUtils.createDialog
import com.talderix.dravivio.utilities.CommonUtils.showStyledAlert
import com.talderix.dravivio.workers.APIWorker
import io.realm.kotlin.ext.isManaged
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uses config, dataManager, realmManager and generatedComponent() without declaring them in this
 * class.
 */
class HarvestReportFragment : HiltActivitySecondary() {

    /**
     * Scoped to this page through viewModels(). It holds loading, selectedCustomerId,
     * confirmationNumber, submitResult and isSubmitting, which the layout binding and the
     * observers in onCreateView read.
     */
    val harvestViewModel: FormViewModel2 by viewModels()
    /**
     * Only isSubmitting is read from it. A true value is forwarded to
     * harvestViewModel.isSubmitting, which opens the checkbox dialog.
     */
    internal val popupViewModel: ConfirmationViewModel by viewModels()
    /**
     * Assigned in showFormFragment. submitHarvestReport, showValidationErrorDialog,
     * submitFeralSwine and the scrollToError observer read it directly, so they throw
     * UninitializedPropertyAccessException if they run before onCreateView.
     */
    lateinit var formFragment: FormFragment
    lateinit var binding: ScrollableFormBaseBinding
    /**
     * A detached copy of the stored form found by the "form" id in onCreate. It stays null when no
     * form matches, and showFormFragment then passes form id 0.
     */
    internal var formResponse: GetFormConfigurationResponse? = null
    /**
     * When set, the customer spinner is disabled and the header image is tinted; it is also passed
     * to the dialogs that follow a submission.
     */
    internal var harvestTag: HarvestTag? = null
    /**
     * Read from "isFeralSwineForm". It selects the submitFeralSwine path and the transport popup
     * shown in onCreate.
     */
    internal var feralSwineForm = false

    /** The view-model builder of this page's component (ProviderFunction 4 builds the form's factory with it). */
    val assistedFactory: app.di.provider.ViewModelAssistedFactory
        get() = (generatedComponent() as app.di.provider.ApplicationComponent).viewModelAssistedFactory()
    /**
     * Read from "isFeedback". When true, clearRegulationsDate is skipped before submitting, and
     * the flag is passed to the offline-sent dialog.
     */
    internal var feedback = false
    /**
     * When non-null, the customer spinner is hidden and submitHarvestReport calls
     * submitHarvestRecord with wifiEnabled and forceUpload both true.
     */
    internal var exemptHunterCredentials: ExemptHunterCredentials? = null
    /**
     * When non-null, submitHarvestReport takes the WMA check-in path and returns before the
     * general submission.
     */
    internal var wmaFormInfo: WmaInfo? = null
    /**
     * Read from "isCDMAP" and only forwarded to the form fragment.
     */
    private var isCdmap = false
    /**
     * Builds, saves and sends the requests and shows the submission dialogs. It must be set before
     * onCreate, which uses it for the feral swine popup.
     */
    lateinit var submissionUtilities: HarvestReportDialogs
    lateinit var sessionStore: ServiceHolderJ
    /**
     * Saved as "savedInstanceFeralSwinePopup" so that a recreated page does not show the transport
     * popup again once either of its buttons was pressed.
     */
    @JvmField
    var showFeralSwinePopup = true

    companion object {
        /**
         * The spinner value id last picked on any page instance. When it is non-empty and present
         * in the list, it is preselected instead of the primary user.
         */
        var selectedCustomerId: String? = null
        var savedLoginData: String? = null

        /**
         * Submits [request] (submitHarvestRecord) for [completion]. Resumed through
         * SaveRecordContinuation (sign bit set in its label), it returns the result that
         * continuation was resumed with.
         */
        @JvmStatic
        fun submitHarvestRecord(
            fragment: HarvestReportFragment,
            request: SaveHarvestRecordRequest?,
            wifiEnabled: Boolean,
            forceUpload: Boolean,
            completion: kotlin.coroutines.Continuation<Any?>
        ): Any? {
            // Because infix and binds tighter than !=, this tests whether the label's sign bit is
            // set; in that case the stored result is returned instead of starting the call again.
            if (completion is SaveRecordContinuation && completion.label and Int.MIN_VALUE != 0) return completion.result
            // Otherwise the call starts on completion. Per the stdlib, the value is
            // COROUTINE_SUSPENDED if the call suspends, or its result if it finishes at once; a
            // null request throws at request!!.
            return (suspend { fragment.submitHarvestRecord(request!!, wifiEnabled, forceUpload) })
                .startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * Submits [request] as a feral swine transport (submitFeralSwine) for [completion]. Resumed
         * through HarvestRecordContinuation (sign bit set in its label), it returns the result that
         * continuation was resumed with.
         */
        @JvmStatic
        fun submitFeralSwine(
            fragment: HarvestReportFragment,
            request: SaveHarvestRecordRequest?,
            completion: kotlin.coroutines.Continuation<Any?>
        ): Any? {
            // Same resume rule as submitHarvestRecord above, keyed on HarvestRecordContinuation
            // instead.
            if (completion is HarvestRecordContinuation && completion.label and Int.MIN_VALUE != 0) return completion.result
            return (suspend { fragment.submitFeralSwine(request!!) }).startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * The report page for a form; with [wmaInfo] it is the WMA check-in form of that event.
         * onCreate reads the form id ("form") and the check-in ("wmaFormInfo") back.
         */
        @JvmStatic
        fun newInstance(form: GetFormConfigurationResponse, wmaInfo: WmaInfo? = null): HarvestReportFragment {
            return HarvestReportFragment().apply {
                // Only the form id is stored, not the whole response. Keys such as
                // "isFeralSwineForm", "isFeedback" and "harvestTag" are absent, so onCreate reads
                // them as false or null.
                arguments = bundleOf("form" to form.formId, "wmaFormInfo" to wmaInfo)
            }
        }

        /**
         * Drops this page's resumed submission id from APIWorker.pendingSubmissionIds. Nothing
         * happens when there is no id or the id is not listed. postValue applies the change later
         * on the main thread, so a read right after still sees the old list.
         */
        @JvmStatic
        fun removePendingSubmission(fragment: HarvestReportFragment) {
            val resumeSubmissionId = fragment.resumeSubmissionId
            if (resumeSubmissionId != null) {
                // The contains check means observers are only notified when the list actually
                // changes.
                if (APIWorker.pendingSubmissionIds.value?.contains(resumeSubmissionId) == true) {
                    APIWorker.pendingSubmissionIds.postValue(
                        APIWorker.pendingSubmissionIds.value?.filter { it != resumeSubmissionId }
                    )
                }
            }
        }
    }

    /**
     * errorQuestionIds1 lists the questions flagged in a resumed submission and is handed to the
     * form as "errorQuestionIds". This runs on each view creation; the guard below keeps it to one
     * form fragment per page instance.
     */
    internal fun showFormFragment(errorQuestionIds1: List<Int>?) {
        // Reuse the existing form fragment, e.g. after rotation
        val existingFragment = childFragmentManager.findFragmentById(R.id.form_fragment_container)
        if (existingFragment is FormFragment) {
            formFragment = existingFragment
        }

        if (!::formFragment.isInitialized) {
            // The values are copied into locals first because, inside apply, unqualified names
            // such as resumeFormId or isFeedback would bind to FormFragment's own members.
            val formId = formResponse?.formId ?: 0
            val wmaFormInfo1 = wmaFormInfo
            val isCDMAP = isCdmap
            val isFeralSwine = feralSwineForm
            val isFeedback = feedback
            val exemptReporting = exemptHunterCredentials
            val resumeFormId = resumeSubmissionId
            val harvestTag1 = harvestTag
            formFragment = FormFragment().apply {
                // Arguments for the form fragment
                val bundle = bundleOf(
                    "wmaInfo" to wmaFormInfo1,
                    "formID" to formId,
                    "isCDMAP" to isCDMAP,
                    "isFeralSwine" to isFeralSwine,
                    "isFeedback" to isFeedback,
                    "exemptReporting" to exemptReporting,
                    "resumeFormId" to resumeFormId,
                    "harvestTag" to harvestTag1
                )
                // The key is only added when the resumed submission carried errors.
                errorQuestionIds1?.let { errorIds ->
                    bundle.putIntegerArrayList("errorQuestionIds", ArrayList(errorIds))
                }
                this.arguments = bundle
            }

            // Add the form fragment to its container
            val transaction = childFragmentManager.beginTransaction()
            val fragmentContainerId = R.id.form_fragment_container
            transaction.add(fragmentContainerId, formFragment, null)
            // commit() only schedules the add. The fragment object is usable at once, but its view
            // exists only after the transaction runs.
            transaction.commit()
        }
    }

    /**
     * The message is the form's answer summary and the title is the configured
     * formValidationErrorText. Closing the dialog only dismisses it.
     */
    private fun showValidationErrorDialog() {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setMessage(formFragment.answerSummary)
            .setCancelable(true)
            .setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }
        val dialog = createDialog(builder)
        dialog.setTitle(config?.draviVioGameCheckSettings?.formValidationErrorText.toString())
        showStyledAlert(dialog)
    }

    /**
     * The "resumeSubmissionId" argument wins. Without it, the form fragment's resumeFormId is used
     * once that fragment exists. During the first showFormFragment, only the argument counts.
     */
    internal val resumeSubmissionId: String?
        get() {
            var resumeFormId: String? = arguments?.getString("resumeSubmissionId")
            if (resumeFormId == null && ::formFragment.isInitialized) {
                resumeFormId = formFragment.resumeFormId
            }
            return resumeFormId
        }

    /**
     * WMA reports validate first and leave early on errors, restoring the button and the loading
     * flag. Otherwise the request is populated on IO and its answers are queued as the event's
     * SaveWMAEventRequest. The return keeps the general path from also running.
     */
    /** Deletes the saved (resumable) submission this report was opened on. */
    suspend fun deleteResumedSubmission() {
        DeleteResumeHarvestCoroutine(this, 1).run()
    }

    /**
     * The same from a dialog button: it runs in the activity's scope, so it completes even when
     * the button also leaves this page.
     */
    fun discardResumedSubmission() {
        requireActivity().lifecycleScope.launch { deleteResumedSubmission() }
    }

    /**
     * Bound to the secondary button. Loading is raised and the button disabled first, so a second
     * tap cannot start another submission. Both validation-failure exits restore the button and
     * the loading flag.
     */
    fun submitHarvestReport() {
        if (wmaFormInfo != null) {
            harvestViewModel.loading.value = true
            binding.secondaryButton.isEnabled = false
            // validateQuestions returns the failing questions, and any entry blocks the check-in.
            if (formFragment.formViewModel.validateQuestions().isNotEmpty()) {
                harvestViewModel.loading.value = false
                binding.secondaryButton.isEnabled = true
                showValidationErrorDialog()
                return
            }

            // The request is built and saved off the main thread. requireContext and the
            // MainActivity cast inside still need the page to be attached when the block runs.
            lifecycleScope.launch(Dispatchers.IO) {
                val formViewModel = formFragment.formViewModel
                // Without a stored request, a new empty one is populated.
                val request = formViewModel.harvestRequest.value ?: SaveHarvestRecordRequest()
                formViewModel.populateRequest(
                    request,
                    harvestViewModel.selectedCustomerId.value.toString(),
                    exemptHunterCredentials
                )
                // The check-in is kept in Realm as a SaveWMAEventRequest, which the offline reports sync sends.
                val wmaRequest = com.talderix.dravivio.models.SaveWMAEventRequest.fromWMAInfo(wmaFormInfo, requireContext())
                wmaRequest.formId = request.formId
                // Each answer's text is copied under its question id, so the WMA request mirrors
                // the form's responses.
                request.newFormResponse.forEach { (id, answer) -> wmaRequest.formResponse[id] = answer?.answer }
                submissionUtilities.saveWmaEvent(wmaRequest)
                (activity as MainActivity).syncManager.syncItemOnRequest(com.talderix.dravivio.models.SyncCategory.PendingOfflineReports, emptyList(), true, "APIWorker_OfflineSubmission")
            }

            return
        }

        binding.secondaryButton.isEnabled = false
        harvestViewModel.loading.value = true

        // The form's state is read once here, so the branches below all work on the same fragment,
        // model and customer.
        val fragment = formFragment
        val cred = exemptHunterCredentials
        // The ids of questions not shown to the user; their answers are removed from the request
        // below.
        val questions = fragment.hiddenQuestionIds
        val model = fragment.formViewModel
        val customerString = harvestViewModel.selectedCustomerId.value.toString()
        val existingRequest0 = model.harvestRequest.value ?: SaveHarvestRecordRequest()

        // A null value means validation failed. It is the single signal for the error branch at
        // the end of the method.
        val populatedRequest: SaveHarvestRecordRequest? =
            if (model.validateQuestions().isNotEmpty()) null else {
                // A Realm-managed request is copied detached before populating, so it can be
                // changed outside a Realm write transaction and the stored object stays as it was.
                val baseRequest = if (existingRequest0.isManaged())
                    model.getRealmManager().unmanagedCopy(existingRequest0)
                else
                    existingRequest0
                model.populateRequest(baseRequest, customerString, cred)
                baseRequest
            }

        val request = populatedRequest?.apply {
            questions.forEach { questionId ->
                newFormResponse.remove(questionId.toString())
            }
            // For feedback forms, each hidden question is put back with an empty answer and its
            // question type from the stored form. The request therefore still carries every hidden
            // id; for example, hidden ids [12, 15] become entries "12" and "15" with answer "". A
            // question not found gets a null type.
            if (fragment.isFeedback) {
                val gameCheckForm =
                    fragment.dataManager.getGameCheckFormsById(model.formInformation.formType?.formID)
                val feedbackQuestions =
                    gameCheckForm?.formInformation?.formQuestions?.filter { questions.contains(it.id) }
                questions.forEach { questionId ->
                    val stubAnswer = FormAnswer().apply {
                        answer = ""
                        questionType =
                            feedbackQuestions?.find { it.id.toLong() == questionId.toLong() }?.qType
                    }
                    newFormResponse.put(questionId.toString(), stubAnswer)
                }
            }
            md5FormHash = fragment.md5Hash
            // Posting a report defaults to enabled when the settings say nothing.
            postReport = fragment.config?.draviVioGameCheckSettings?.postReport?.enabled ?: true
        }

        if (request != null) {
            // Blocks the calling thread until the regulations date is cleared. Feedback reports
            // skip this step.
            if (!feedback) runBlocking { harvestViewModel.clearRegulationsDate() }

            // Exempt hunters skip the preparation here, because forceUpload true makes
            // submitHarvestRecord prepare the request itself with the credentials attached.
            if (exemptHunterCredentials != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    submitHarvestRecord(request, true, true)
                }
            } else if (feralSwineForm) {
                lifecycleScope.launch {
                    submitFeralSwine(request)
                }
            } else if (!feralSwineForm) {
                // The prepared request is sent online. A null result is followed by the
                // offline-sent dialog instead of an upload.
                val dialogRequest = submissionUtilities.prepareHarvestReport(
                    activity as MainActivity,
                    request,
                    false,
                    harvestTag,
                    formFragment.formInformation.formType?.formID,
                    resumeSubmissionId
                )

                if (dialogRequest != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Both flags are false because the request is already prepared and must
                        // not be prepared again.
                        submitHarvestRecord(dialogRequest, false, false)
                    }
                } else {
                    // Only loading is cleared here; the submit button stays disabled.
                    harvestViewModel.loading.value = false
                    submissionUtilities.showOfflineSentDialog(
                        activity as MainActivity,
                        false,
                        feedback,
                        harvestTag
                    )
                }
            }
        } else {
            harvestViewModel.loading.value = false
            binding.secondaryButton.isEnabled = true
            showValidationErrorDialog()

            // When the question list has no value, the method leaves after the dialog without
            // scrolling.
            val questions1 = fragment.formViewModel.questionsLiveData.value ?: return
            // The list scrolls to the first failing question; for example, errors at positions 3
            // and 7 scroll to 3.
            val index = questions1.indexOfFirst { it.isError }

            if (index >= 0) {
                fragment.binding.recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * With forceUpload true, the exemption credentials are attached and the request is prepared
     * here; otherwise existingRequest is sent as it is. The upload runs on IO, and its status then
     * picks the follow-up dialog or LiveData post.
     */
    suspend fun submitHarvestRecord(
        existingRequest: SaveHarvestRecordRequest,
        wifiEnabled: Boolean,
        forceUpload: Boolean
    ) {
        val offLineRequest: SaveHarvestRecordRequest? = if (forceUpload) {
            existingRequest.exemptHunterCredentials = exemptHunterCredentials

            submissionUtilities.prepareHarvestReport(
                activity as MainActivity,
                existingRequest,
                false,
                null,
                existingRequest.formId,
                resumeSubmissionId
            )
        } else {
            existingRequest
        }

        // A null prepared request means no upload is made. The offline-sent dialog is shown and
        // loading is cleared.
        if (offLineRequest == null) {
            submissionUtilities.showOfflineSentDialog(activity as MainActivity, false, feedback, harvestTag)
            harvestViewModel.loading.postValue(false)
            return
        } else {
            val customerId = harvestViewModel.selectedCustomerId.value.toString()
            // Only the upload runs on IO; the status handling below resumes on the caller's
            // dispatcher, which is the main thread at every launch site in this page.
            val response = withContext(Dispatchers.IO) {
                submissionUtilities.submitHarvestReport(
                    customerId,
                    offLineRequest,
                    wifiEnabled
                )
            }

            when (response?.status) {
                TagResult.ALREADY_KNOWN -> {
                    // Shows the configured uploadIssuesMessage under "Oops!"; OK only dismisses
                    // it.
                    AlertDialog.Builder(context, R.style.CustomAlertDialog)
                        .setMessage(config?.draviVioGameCheckSettings?.uploadIssuesMessage)
                        .setCancelable(true)
                        .setTitle("Oops!")
                        .setNegativeButton("OK") { dialog, _ -> dialog.dismiss() }.also {
                            showStyledAlert(createDialog(it))
                        }
                }

                TagResult.INVALID_DATE_FORMAT -> {
                    val context = requireContext()
                    withContext(Dispatchers.Main) {
                        submissionUtilities.showRetryDialog(context) {
                            // The retry resends the original existingRequest with wifiEnabled
                            // false and keeps forceUpload, so an exempt request is prepared again.
                            lifecycleScope.launch { submitHarvestRecord(existingRequest, false, forceUpload) }
                        }
                    }
                }

                TagResult.INVALIDATED -> {
                    // When the setting has no message, no dialog is shown.
                    config?.draviVioGameCheckSettings?.tagInvalidatedErrorMsg?.let {
                        submissionUtilities.showErrorDialog(requireContext(), it)
                    }
                }

                TagResult.TagUnavailable -> {
                    config?.draviVioGameCheckSettings?.tagUnavailableErrorMsg?.let {
                        submissionUtilities.showErrorDialog(requireContext(), it)
                    }
                }

                TagResult.Duplicate, TagResult.DUPLICATE_REGULATION -> {
                    // Duplicate statuses raise isSubmitting, whose observer opens the checkbox
                    // dialog.
                    harvestViewModel.isSubmitting.postValue(true)
                }

                TagResult.NOT_FOUND -> {
                    submissionUtilities.showErrorDialog(requireContext(), "Your tag is not available for use")
                }

                // A null response is treated like ExceptionThrown. One retry keeps wifiEnabled = true and
                // the current forceUpload; the other resends with both flags false.
                null, TagResult.ExceptionThrown -> {
                    // The context is taken before switching dispatchers; both retry choices launch
                    // a new coroutine in this page's scope.
                    val context = requireContext()
                    withContext(Dispatchers.Main) {
                        submissionUtilities.showSubmissionFailedDialog(
                            context,
                            { lifecycleScope.launch { submitHarvestRecord(existingRequest, true, forceUpload) } },
                            { lifecycleScope.launch { submitHarvestRecord(existingRequest, false, false) } }
                        )
                    }
                }

                // The submitResult observer removes the pending submission and copies the
                // confirmation number. A non-empty number then shows the success dialog.
                TagResult.Success -> {
                    harvestViewModel.submitResult.postValue(response)
                }

                else -> {
                    // Any other status posts its confirmation number, or "" when there is none,
                    // and the observer ignores the empty string.
                    harvestViewModel.confirmationNumber.postValue(response?.confirmationNumber ?: "")
                }
            }

            // Loading is cleared after every status. Retries run in their own coroutines and set
            // their own state.
            harvestViewModel.loading.postValue(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags missing from the arguments read as false, and the parcelables as null.
        arguments?.run {
            feralSwineForm = getBoolean("isFeralSwineForm")
            isCdmap = getBoolean("isCDMAP")

            feedback = getBoolean("isFeedback")

            // getInt returns 0 when "form" is absent, and then no form is found.
            val formInfo = dataManager.getGameCheckFormsById(getInt("form"))
            if (formInfo != null) {
                // A detached copy is kept, so the form can be read later without depending on the
                // live Realm object.
                val unManaged = realmManager.unmanagedCopy(formInfo)

                formResponse = unManaged
            }

            // On API 33 and newer, the tag, exemption and check-in are read through
            // ParcelableUtils; older versions use the untyped getParcelable with the keys shown
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableUtils.getHarvestTag(this)?.also {

                    // The cast throws ClassCastException if the stored value has another type.
                    harvestTag = it as HarvestTag
                }
                ParcelableUtils.getExemptReportingInfo(this)?.let {
                    exemptHunterCredentials = it as ExemptHunterCredentials
                }
                ParcelableUtils.getWmaFormInfo(this)?.let {
                    wmaFormInfo = it as WmaInfo
                }
            } else {
                getParcelable<HarvestTag>("harvestTag")?.let {
                    harvestTag = it
                }
                getParcelable<ExemptHunterCredentials>("exemptReportingInfo")?.let {
                    exemptHunterCredentials = it
                }
                getParcelable<WmaInfo>("wmaFormInfo")?.let {
                    wmaFormInfo = it
                }
            }
        }

        // The popup shows on first creation. After recreation it shows only if neither button was
        // pressed before the state was saved.
        showFeralSwinePopup = savedInstanceState?.getBoolean("savedInstanceFeralSwinePopup") ?: true
        if (feralSwineForm && showFeralSwinePopup) {
            val formName = formResponse?.formInformation?.formType?.name
            // Continue opens the checkbox dialog unless a transport is already running; the other
            // button closes the activity.
            submissionUtilities.showSwineTransportDialog(
                activity = requireActivity(),
                formName.orEmpty(),
                { _, _ ->
                    if (!dataManager.swineTransportStarted()) showCheckBoxDialog()

                    showFeralSwinePopup = false
                },
                { _, _ ->
                    activity?.finish()
                    showFeralSwinePopup = false
                }
            ).also { dialog ->
                dialog.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_harvest_report_page,
            container,
            false
        )
        (activity as MainActivity).setCustomBallTabVisible(false)
        binding.apply {
            viewModel = harvestViewModel
            lifecycleOwner = viewLifecycleOwner

            val spinner: Spinner = binding.spinner
            val adapter = CodeTableSpinnerAdapter(
                requireContext(),
                30
            )

            // The spinner has three modes: hidden for exempt hunters, limited to linked-license
            // customers for forms that require them, and otherwise individuals only.
            if (exemptHunterCredentials != null) {
                spinner.visibility = View.GONE
            } else if (formResponse?.formInformation?.formType?.requireLinkedLicensesToReportHarvest == true) {
                // Keeps the customers whose restricted form ids include this form. For example,
                // A→[5, 7] and B→[9] with form 7 keep only A.
                val applicableCustomers =
                    dataManager.customerLicenses.getCustomersRestrictedHarvestForms(config).mapNotNull { (customerId, formIds) ->
                        if (formIds.contains(formResponse?.formInformation?.formType?.formID)) {
                            customerId
                        } else {
                            null
                        }
                    }
                    .toSet()
                val customers = dataManager.customers.toFilteredListCodeTable { customer ->
                    customer.id in applicableCustomers
                }

                harvestViewModel.customerCount.value = customers.size

                // When the DQPHarvest page names this form and disallows user selection, only the
                // primary user's entry is offered and no preselection is made.
                val applicableForm = config?.pages?.find { it.name == "DQPHarvest" }
                val form = formResponse?.formId == applicableForm?.parameters?.formID &&
                        applicableForm?.parameters?.userSelect == false
                if (form) {
                    val customerValues = customers.filter {
                        val primaryUser = dataManager.primaryUser
                        primaryUser != null && it.valueId?.toInt() == primaryUser.id
                    }

                    adapter.setItems(customerValues)
                } else {
                    adapter.setItems(customers)
                    dataManager.primaryUser?.let { primaryUser ->
                        if (selectedCustomerId.isNullOrEmpty()) {
                            val primaryIndex = customers
                                .indexOfFirst { primaryUser.id.toString() == it.valueId }
                            if (primaryIndex != -1) {
                                adapter.selectedIndex = primaryIndex
                            }
                        } else {
                            selectedCustomerId?.let { customerId ->
                                val selectedIndex = adapter.values
                                    .indexOfFirst { it.valueId == customerId }
                                if (selectedIndex != -1) {
                                    adapter.selectedIndex = selectedIndex
                                }
                            }
                        }

                        // This local shadows the companion id. A value id that is not numeric
                        // leaves the view model's customer unchanged.
                        val selectedCustomerId = adapter.selectedValueId.toIntOrNull()
                        if (selectedCustomerId != null) {
                            harvestViewModel.selectedCustomerId.value = selectedCustomerId
                        }
                    }

                    if (customers.isEmpty()) {
                        spinner.visibility = View.GONE
                    }
                }
                spinner.adapter = adapter
                spinner.setSelection(adapter.selectedIndex)

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        adapter.selectedIndex = position
                        val customerId = adapter.values[position].valueId
                        // Remembered in the companion, so later report pages preselect the same
                        // customer.
                        selectedCustomerId = customerId
                        customerId?.toIntOrNull()?.let { harvestViewModel.selectedCustomerId.value = it }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } else {
                // Every individual customer is listed. The selection logic below matches the
                // linked-license branch.
                val customers = dataManager.customers.toFilteredListCodeTableIndividualsOnly { _ ->
                    true
                }
                harvestViewModel.customerCount.value = customers.size

                val applicableForm = config?.pages?.find { it.name == "DQPHarvest" }
                val form = formResponse?.formId == applicableForm?.parameters?.formID &&
                        applicableForm?.parameters?.userSelect == false
                if (form) {
                    val customerValues = customers.filter {
                        val primaryUser = dataManager.primaryUser
                        primaryUser != null && it.valueId?.toInt() == primaryUser.id
                    }

                    adapter.setItems(customerValues)
                } else {
                    adapter.setItems(customers)
                    dataManager.primaryUser?.let { primaryUser ->
                        if (selectedCustomerId.isNullOrEmpty()) {
                            val primaryIndex = customers
                                .indexOfFirst { primaryUser.id.toString() == it.valueId }
                            if (primaryIndex != -1) {
                                adapter.selectedIndex = primaryIndex
                            }
                        } else {
                            selectedCustomerId?.let { customerId ->
                                val selectedIndex = adapter.values
                                    .indexOfFirst { it.valueId == customerId }
                                if (selectedIndex != -1) {
                                    adapter.selectedIndex = selectedIndex
                                }
                            }
                        }

                        val selectedCustomerId = adapter.selectedValueId.toIntOrNull()
                        if (selectedCustomerId != null) {
                            harvestViewModel.selectedCustomerId.value = selectedCustomerId
                        }
                    }

                    if (customers.isEmpty()) {
                        spinner.visibility = View.GONE
                    }
                }

                spinner.adapter = adapter
                spinner.setSelection(adapter.selectedIndex)

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        adapter.selectedIndex = position
                        val customerId = adapter.values[position].valueId
                        selectedCustomerId = customerId
                        customerId?.toIntOrNull()?.let { harvestViewModel.selectedCustomerId.value = it }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            // For a resumed submission, its saved error question ids are handed to the form so
            // those questions show as flagged.
            val resumeFormId = resumeSubmissionId
            val errorQuestionIds = resumeFormId?.let {
                dataManager.getResumeHarvestSubmission(resumeFormId)?.errorQuestionIds
            }

            showFormFragment(errorQuestionIds)

            // A tag or WMA check-in fixes the customer, so the spinner is locked.
            if (harvestTag != null || wmaFormInfo != null) {
                spinner.isEnabled = false
            }

            // Uses the default tint unless the tag color is enabled and non-empty;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            harvestTag?.let { tag ->
                var color = resources.getColor(R.color.enotch_default_tint, context?.theme)
                // The tag's own color is only used when the settings allow it
                if (config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors?.showColor == true) {
                    val tagColor = tag.tagColor
                    if (!tagColor.isNullOrEmpty()) {
                        color = Color.parseColor(tagColor)
                    }
                }
                imageView.setColorFilter(color)
            }

            if (harvestViewModel.isTransportMode) {
                val swineStarted = dataManager.swineTransportStarted()
                if (swineStarted) {
                    // A running transport turns the button into its completion step; otherwise it
                    // starts one.
                    secondaryButton.text = "Submit Transport"
                } else {
                    secondaryButton.text = "Start Transport"
                }
            }

            secondaryButton.setOnClickListener {
                submitHarvestReport()
            }

            primaryButton.setOnClickListener {
                // Passes the selected value id as a string, and null.
                submitHarvestTag(adapter.selectedValueId, null)
            }
        }

        // A non-empty confirmation number is copied to submitMessage, whose observer handles the
        // success.
        harvestViewModel.confirmationNumber.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                harvestViewModel.submitMessage.value = it
            }
        }
        // A sent report: the success dialog, the reporting customer's sync and the saved submission dropped.
        harvestViewModel.submitMessage.observe(viewLifecycleOwner, FormStateObserver(this, 2)::invoke)
        popupViewModel.isSubmitting.observe(viewLifecycleOwner) {
            if (it) {
                harvestViewModel.isSubmitting.value = true
            }
        }

        // The value is not checked: every emission opens the checkbox dialog.
        harvestViewModel.isSubmitting.observe(viewLifecycleOwner) { showCheckBoxDialog() }

        // Runs on Success. It drops the pending submission, stores the customer id as harvestId
        // and posts the confirmation number, which feeds the observer above.
        harvestViewModel.submitResult.observe(viewLifecycleOwner) { response ->
            removePendingSubmission(this)
            harvestViewModel.harvestId.value = response?.customerId
            harvestViewModel.confirmationNumber.value = response?.confirmationNumber ?: ""
        }

        harvestViewModel.loading.observe(viewLifecycleOwner) {
            // The overlay shows only while loading and while the view is at least STARTED.
            binding.progressOverlay.isVisible = it && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading state left over when the page returns to the foreground.
        harvestViewModel.loading.value = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The popup flag is written before super saves the rest of the state.
        outState.putBoolean("savedInstanceFeralSwinePopup", showFeralSwinePopup)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onBackPressed: () -> Unit = {
            (requireActivity() as MainActivity).popBackStack()
        }
        lifecycleScope.launch {
            // Tied to the view's lifecycle, so the back callback is removed together with the
            // view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackPressed()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding follows the system bars, and the insets are returned
            // unconsumed so children still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        harvestViewModel.scrollToError.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Waits 300 ms, then scrolls to the question with the smallest value in the error
                // map; for example, {q5→2, q9→0} scrolls to q9.
                delay(300)
                formFragment.getQuestionErrorValidationMap()
                    .entries
                    .sortedBy { it.value }
                    .firstOrNull()
                    ?.key
                    ?.let {
                        formFragment.scrollToQuestionResponse(it)
                    }
            }
        }
    }

    /**
     * Works in two phases. With no transport running, the request is saved as progress, the start
     * alert is shown and the status is toggled. With a transport running, the current answers are
     * merged into the saved progress, prepared, uploaded and the transport is answered.
     */
    suspend fun submitFeralSwine(request: SaveHarvestRecordRequest) {
        request.isFeralSwine = true
        if (dataManager.swineTransportStarted()) {
            dataManager.swineTransportProgress?.apply {
                val updatedRequestDisplay = addFeralSwineResponses(request)

                if (updatedRequestDisplay != null) {
                    submissionUtilities.prepareHarvestReport(
                        activity as MainActivity,
                        updatedRequestDisplay,
                        true,
                        null,
                        formFragment.formInformation.formType?.formID,
                        resumeSubmissionId
                    )?.let { submitHarvestRecord(realmManager.unmanagedCopy(it), true, false); dataManager.respondSwineTransport(false) }
                }
            }
            // The running-transport branch returns here, so the start steps below never run for
            // it.
            return
        }

        dataManager.saveSwineTransportProgress(request)
        harvestViewModel.loading.value = false
        formResponse?.formInformation?.formType?.name?.let {
            (activity as MainActivity)
                .showAlert(it, "Transport Started.  Visit this page again upon arrival at your destination to complete your submission.", true)
        }
        CommonUtils.logAnalyticsEvent("harvest_feral_initiated")
        // The status was not started on this path, so it is toggled to started.
        dataManager.setSwineTransportStatus(!dataManager.swineTransportStarted())
    }
}
