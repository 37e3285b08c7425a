/*
 * Hosts a report form. It reads the form definition and its options from the arguments, shows the
 * questions in a RecyclerView fed by the view model's dependencyHelper adapter, and keeps the
 * answers as a resumable harvest submission. In onCreate the formID argument selects the stored
 * form, feral-swine questions may be pruned, the photo picker is registered, and the view model
 * receives either the saved question list or null. onCreateView places a SaveHarvestRecordRequest
 * in harvestRecordLiveData: the resumed submission, a new request, or null for WMA or feedback
 * forms. onViewCreated attaches the adapter and saves progress after each answer, and
 * onSaveInstanceState writes the values that onCreate reads back.
 */
package app.harvest

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BranchCallback
import app.callbacks.ParcelableUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.R
import kotlinx.coroutines.launch
import app.di.provider.ServiceHolderI
import app.di.provider.ServiceHolderJ
import app.events.search.WmaInfo
import app.form2.FormViewModel
import app.form2.FormViewModel2
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.ListProgressBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CameraGalleryPicker
import com.talderix.dravivio.utilities.MessageCallback
import location.picker.LocationPickerContract

/**
 * Implements MessageCallback so that a path picked through cameraGalleryPicker comes back through
 * onMessage.
 */
class FormFragment : HiltActivity(), MessageCallback {

    /**
     * Scoped to this screen, while cameraViewModel below is shared with the host activity through
     * activityViewModels.
     */
    private val viewModel: FormViewModel by viewModels()
    lateinit var binding: ListProgressBinding
    /**
     * Set in onCreate from the stored form or from saved state; reading it through
     * getFormInformation before either has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var form: FormInformation
    lateinit var cameraGalleryPicker: CameraGalleryPicker
    /**
     * Added as a recycler listener in onViewCreated and removed in onDestroyView, so the same
     * instance has to be used for both calls.
     */
    val scrollListener = ViewHolderResetListener(0)
    /**
     * Holds the registered observer so onDestroyView can unregister that exact instance, then
     * clear it.
     */
    private var adapterDataObserver: AdapterDataObserver? = null
    var wmaInfo: WmaInfo? = null
    /**
     * Comes from the arguments, or from saved state when the arguments had none, and onCreateView
     * then replaces it with the id of the record in use.
     */
    var resumeFormId: String? = null
    var harvestTag: HarvestTag? = null
    var isFeedback: Boolean = false
    var isCDMAP: Boolean = false
    /**
     * Holds the first visible row saved by onSaveInstanceState; it stays null when nothing was
     * saved.
     */
    var scrollPosition: Int? = null
    var md5Hash: String? = null
    var exemptReporting: ExemptHunterCredentials? = null
    var serviceHolder: ServiceHolderJ? = null
    var serviceHolderI: ServiceHolderI? = null
    internal var customer: Customer? = null
    internal val cameraViewModel: FormViewModel2 by activityViewModels()
    val pendingItems = mutableListOf<Any>()

    // The ids of the questions the answers given have hidden; their answers are not sent
    val hiddenQuestionIds = mutableListOf<Long>()

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed and before it is started.
     */
    val activityResultLauncher =
        registerForActivityResult(LocationPickerContract(0), MapListener(this))

    fun getCustomer(): Customer? {
        return customer
    }

    fun getFormInformation(): FormInformation {
        return form
    }

    // The same under the property name the form's view models and the report page read
    @get:JvmName("formInformationValue")
    val formInformation: FormInformation
        get() = form

    @get:JvmName("answerSummaryValue")
    val answerSummary: String
        get() = getAnswerSummary()

    /**
     * Runs validation and prefixes each error message with a bullet, with a blank line between
     * messages; errors "A" and "B" give "• A\n\n• B", and no errors give an empty result.
     */
    fun getAnswerSummary(): String {
        val errorMap = getFormViewModel().validateQuestions()
        val answerSummary = errorMap.values.map { "• $it" }.joinToString("\n\n")
        return answerSummary
    }

    fun getFormViewModel(): FormViewModel {
        return viewModel
    }

    /** The form's view model under the property name the report page and listeners read. */
    val formViewModel: FormViewModel
        @JvmName("formViewModelValue") get() = viewModel

    /** The view-model builder of this page's component (FormViewModelFactory builds the form's factories with it). */
    val assistedFactory: app.di.provider.ViewModelAssistedFactory
        get() = (generatedComponent() as app.di.provider.ApplicationComponent).viewModelAssistedFactory()

    /** The same builder, for the report page's model (GardeVikPageViewModelFactory). */
    val gardeVikPageAssistedFactory: app.di.provider.ViewModelAssistedFactory
        get() = assistedFactory

    /** isFeralSwineTransport() as a property, as the view-model factory reads it. */
    @get:JvmName("feralSwineTransportValue")
    val isFeralSwineTransport: Boolean
        get() = isFeralSwineTransport()

    /**
     * Bundle.getInt returns 0 for a missing key, so the value is null only when there are no
     * arguments; the result is true only when the configured transport form id equals formID, and
     * false when the config or its settings are null.
     */
    fun isFeralSwineTransport(): Boolean {
        var value = false
        val argumentFormId = arguments?.getInt("formID")
        if(argumentFormId != null) {
            value = (config?.draviVioGameCheckSettings?.feralSwineTransportFormID == argumentFormId)
        }
        return value
    }

    /**
     * Finds the question whose alias matches the view model's currentAnswer, stores the path as
     * its answer, and redraws that row; it does nothing when there are no questions or no question
     * matches.
     */
    override fun onMessage(path: String) {
        val listQuestions = getFormViewModel().questionsLiveData.value ?: return
        val questionToUpdate =
            listQuestions.firstOrNull {
                it.alias == getFormViewModel().currentAnswer
            } ?: return
        getFormViewModel().setAnswer(questionToUpdate, path)
        getFormViewModel().questionsLiveData.value?.let { currentQuestions ->
            val itemIndex = currentQuestions.indexOf(questionToUpdate)
            getFormViewModel().dependencyHelper?.notifyItemChanged(itemIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed ParcelableUtils readers are used; older versions fall
            // back to the deprecated getParcelable with the same keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableUtils.getWmaInfo(it)?.let { wma ->
                    wmaInfo = wma as WmaInfo
                }
                ParcelableUtils.getHarvestTag(it)?.let { tag ->
                    harvestTag = tag as HarvestTag
                }
                ParcelableUtils.getExemptReporting(it)?.let { er ->
                    exemptReporting = er as ExemptHunterCredentials
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<WmaInfo>("wmaInfo")?.let { wma ->
                    wmaInfo = wma as WmaInfo
                }
                @Suppress("DEPRECATION")
                it.getParcelable<HarvestTag>("harvestTag")?.let { tag ->
                    harvestTag = tag
                }
                @Suppress("DEPRECATION")
                it.getParcelable<ExemptHunterCredentials>("exemptReporting")?.let { er ->
                    exemptReporting = er
                }
            }
            it.getString("resumeFormId")?.let { resumeId ->
                resumeFormId = resumeId
            }
            // A missing formID reads as 0, and the stored form is looked up by that value.
            val formId = it.getInt("formID")
            val gameCheckSettings = dataManager.getGameCheckFormsById(formId)
            gameCheckSettings?.let { forms ->
                val unmanagedForm = realmManager.unmanagedCopy(forms)
                md5Hash = unmanagedForm.md5Hash
                // Keeps a form that is already set; the saved-state block further down can still
                // replace it.
                if (!::form.isInitialized) {
                    unmanagedForm.formInformation?.let { formInfo ->
                        form = formInfo
                    }
                }
                // Only one of two question sets is kept: when a swine transport has started, the
                // ranch, outfitter and pig-id questions are removed; otherwise the transport id
                // and swine-count questions are removed.
                if (it.getBoolean("isFeralSwine")) {
                    if (dataManager.swineTransportStarted()) {
                        getFormInformation().formQuestions.removeAll { question: FormQuestion ->
                            question.alias == "namePigRanch" || question.alias == "guideOutfitterFarmEmployer" || question.alias == "pigIdNumber"
                        }
                    } else {
                        getFormInformation().formQuestions.removeAll { question: FormQuestion ->
                            question.alias == "swineTransportId" || question.alias == "numberSwineIds"
                        }
                    }
                }
                // Read only when a stored form was found; otherwise isFeedback stays false.
                isFeedback = it.getBoolean("isFeedback")
            }
            // Passes the ids of questions that previously failed to the view model.
            it.getIntegerArrayList("errorQuestionIds")?.let { errorIds ->
                getFormViewModel().values = errorIds
            }
            isCDMAP = it.getBoolean("isCDMAP")
        }
        // This must run in onCreate, because activity result launchers have to be registered
        // before the fragment is started. cameraGalleryPicker must already be set here.
        // The picked photo's path comes back through onMessage, which answers the photo question.
        cameraGalleryPicker.register(this)
        // A form saved before recreation replaces the one taken from the arguments, so edits made
        // to its questions survive.
        savedInstanceState?.let {
            if (it.containsKey("formInfo")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ) {
                    ParcelableUtils.getFormInfo(it)?.let { formInfo ->
                        form = formInfo as FormInformation
                    }
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<FormInformation>("formInfo")?.let { formInfo ->
                        form = formInfo
                    }
                }
            }
            // A resumeFormId given in the arguments takes precedence over the one saved in state.
            if (resumeFormId == null) {
                it.getString("savedInstanceResumeFormId")?.let { resumeId ->
                    this.resumeFormId = resumeId
                }
            }
        }
        savedInstanceState?.let {
            if (it.containsKey("scrollPosition")) {
                this.scrollPosition = it.getInt("scrollPosition")
            }
        }
        // Set before either setupQuestions call below.
        getFormViewModel().formFragment = this
        // A saved question list restores the answers and returns early; otherwise
        // setupQuestions(null) runs.
        savedInstanceState?.let { bundle ->
            if (bundle.containsKey("formQuestions")) {
                @Suppress("DEPRECATION")
                val questions = bundle.getParcelableArrayList<FormQuestion>("formQuestions")
                getFormViewModel().setupQuestions(questions)
                return
            }
        }
        getFormViewModel().setupQuestions(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_form, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        cameraViewModel.currentPage.observe(viewLifecycleOwner, object : Observer<Int> { override fun onChanged(value: Int) {
        } })
        val harvestRecordData = getFormViewModel().harvestRecordLiveData
        // Chooses the record: null for WMA or feedback forms; otherwise the stored submission
        // named by resumeFormId, or a new SaveHarvestRecordRequest when none is named or found.
        val harvestRecord = if (wmaInfo != null || isFeedback) null else {
            (if (resumeFormId != null) {
                // Puts the saved answers and images of the resumed submission back into the questions
                dataManager.getResumeHarvestSubmission(resumeFormId!!)?.also { resumeRecord ->
                    val answerMap =
                        resumeRecord.newFormResponse
                            ?.mapNotNull { it.key.toLongOrNull() }?.distinct()
                    answerMap?.forEach { key ->
                        getFormViewModel().formInformation.formQuestions.firstOrNull { it.id == key }?.let { answerAndQuestion ->
                            answerAndQuestion.answer = if (answerAndQuestion.qType == QuestionType.Address) {
                                AddressFields.fromString(resumeRecord.newFormResponse[key.toString()]?.answer ?: "").toJsonString()
                            } else resumeRecord.newFormResponse[key.toString()]?.answer
                            // Copies the answer onto the displayed question with the same id; when
                            // no displayed question has that id, clearQuestionAnswer is called
                            // with false.
                            getFormViewModel().questionsLiveData.value?.firstOrNull { itemQuestion -> itemQuestion.id == answerAndQuestion.id }
                                ?.apply {
                                this.answer = answerAndQuestion.answer
                            } ?: getFormViewModel().clearQuestionAnswer(answerAndQuestion, false)
                        }
                    }

                    // Restores image answers the same way, using the stored image file path, and
                    // calls clearQuestionAnswer with true when no displayed question matches.
                    val answerImageMap =
                        resumeRecord.images
                            ?.mapNotNull { it.key.toLongOrNull() }?.distinct()
                    answerImageMap?.forEach { key ->
                        getFormViewModel().formInformation.formQuestions.firstOrNull { it.id == key }?.let { answerAndQuestion ->
                            answerAndQuestion.answer = resumeRecord.images[key.toString()]?.imageFilePath
                            getFormViewModel().questionsLiveData.value?.firstOrNull { itemQuestion -> itemQuestion.id == answerAndQuestion.id }
                                ?.apply {
                                this.answer = resumeRecord.images[key.toString()]?.imageFilePath
                            } ?: getFormViewModel().clearQuestionAnswer(answerAndQuestion, true)
                        }
                    }
                }
            } else {
                null
            } ?: SaveHarvestRecordRequest()).also {
                // The chosen record's id becomes resumeFormId, so later saves and recreation refer
                // to this record.
                this.resumeFormId = it.id.toString()
                // This runs only when resume settings are enabled; the record is saved with the
                // first answer (the answerState observer), not before.
                if (wmaInfo == null && !isFeedback && config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) {
                    lifecycleScope.launch { SaveHarvestRecordCoroutine2(0, this@FormFragment, it).invoke() }
                }
            }
        }
        // Set even when the record is null, so observers also see that there is no record.
        harvestRecordData.value = harvestRecord
        if (wmaInfo == null && !isFeedback) {
            getFormViewModel().harvestRecordLiveData.observe(viewLifecycleOwner, Observer {
            })
        }
        getFormViewModel().questionsLiveData.observe(viewLifecycleOwner, Observer {
        })
        // On a feedback form opened at a non-zero page, questions are removed when BranchCallback
        // returns true for them on the activity's current page.
        if (isFeedback && cameraViewModel.currentPage.value != null && cameraViewModel.currentPage.value != 0) {
            val page = (activity as MainActivity).getCurrentPage()
            getFormInformation().formQuestions.removeIf { BranchCallback(2, page, this).invoke(it) as Boolean }
        }
        getFormViewModel().errorMap.observe(viewLifecycleOwner, Observer {

        })
        return binding.root
    }

    /**
     * Removes the listener and the observer while the binding is still valid, before super tears
     * down the view.
     */
    override fun onDestroyView() {
        binding.recyclerView.removeRecyclerListener(scrollListener)
        adapterDataObserver?.let { binding.recyclerView.adapter?.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        super.onDestroyView()
    }

    /**
     * Saves the question list, the form, the first visible row and the record id, which onCreate
     * reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        getFormViewModel().questionsLiveData.value?.let { questions ->
            outState.putParcelableArrayList("formQuestions", ArrayList(questions))
        }
        outState.putParcelable("formInfo", getFormInformation())
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            // Returns RecyclerView.NO_POSITION (-1) when no row is visible, and that value is
            // stored as it is.
            val position = it.findFirstVisibleItemPosition()
            outState.putInt("scrollPosition", position)
        }
        val harvestRecord = getFormViewModel().harvestRecordLiveData.value
        outState.putString("savedInstanceResumeFormId", harvestRecord?.id?.toString())
        super.onSaveInstanceState(outState)
        // Logs only when the app is initialized and DataManager reports that logging is on.
        val isInitialized = MainApplication.isAppInitialized()
        if(isInitialized) {
            val dataManager = DataManager(MainApplication.getAppContext())
            val logData = dataManager.shouldLogData()
            if(logData) {
                Log.i("FormFragment", "onSaveInstanceState called")
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = getFormViewModel().dependencyHelper
            val tabDividerDecoration = TabDividerDecoration(requireContext())
            addItemDecoration(tabDividerDecoration)
            addRecyclerListener(scrollListener)
            // The observer is kept in adapterDataObserver so onDestroyView can unregister it.
            adapter?.registerAdapterDataObserver(
                AdapterDataObserver(this, this@FormFragment).also { adapterDataObserver = it }
            )
        }

        // Each non-null answer launches saveProgress in lifecycleScope, but only for forms that
        // are neither WMA nor feedback and only when resume settings are enabled.
        getFormViewModel().answerState.observe(viewLifecycleOwner, Observer {
            // Each answer is saved as the form's progress (its resumable submission), so a form
            // left part-way opens again with its answers.
            if (it != null && wmaInfo == null && !isFeedback && config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) {
                lifecycleScope.launch { saveProgress() }
            }
        })
        // Passes a MapListener as the insets listener for the root view.
        val mapListener = MapListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(view, mapListener)
    }

    /** Set once the saved-submission (resume) check has run for this form. */
    var resumeChecked: Boolean = false

    /** The id (as text) of the harvest record the form's answers are saved under. */
    var harvestRecordId: String? = null

    /** The number of questions the form reported last. */
    var questionCount: Int = 0

    /** The saved submission the form was opened on; null for a new report. */
    val harvest: SaveHarvestRecordRequest?
        get() = arguments?.getString("resumeFormId")?.let { dataManager.getResumeHarvestSubmission(it) }

    /**
     * Only stores the count; nothing else reads or recomputes it here.
     */
    suspend fun updateQuestionCount(count: Int) {
        questionCount = count
    }

    /** Saves the answers so far for the customer picked on the report page. */
    suspend fun saveProgress() {
        // Delegates to ResumeCheckCoroutine with selector 1.
        ResumeCheckCoroutine(1, this).invoke()
    }

    /** The resume check: questions hidden for individuals, then the answers saved when resuming is on. */
    suspend fun checkForResume() {
        // The flag is set before the check runs, so it is already true if the check suspends or
        // fails.
        resumeChecked = true
        ResumeCheckCoroutine(0, this).invoke()
    }

    /** Stores the record as the form's saved (resumable) submission. */
    suspend fun saveHarvestRecord(request: SaveHarvestRecordRequest) {
        // Delegates to SaveHarvestRecordCoroutine2 with selector 2, the same class onCreateView
        // launches with selector 0.
        SaveHarvestRecordCoroutine2(2, this, request).invoke()
    }

    /**
     * Shared by every instance of this class; both coordinates start at 0.0 until something
     * assigns them.
     */
    companion object {
        @JvmField
        var lastLatitude = 0.0
        @JvmField
        var lastLongitude = 0.0
    }


}
