package app.form2

import androidx.core.graphics.Insets
import androidx.lifecycle.MutableLiveData
import app.form.FormAdapter
import app.harvest.FormFragment
import app.viewmodels.AppViewModel
import com.google.android.gms.maps.model.LatLng
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.utilities.AppUtilities
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The state of one harvest form: its questions with their answers, the request the answers go
 * into, and the validation errors (question id to "label – message"; the form shows the text after
 * the dash beside the question, and the summary lists every message).
 */
class FormViewModel : AppViewModel() {

    lateinit var formFragment: FormFragment

    /** The displayed questions; formQuestions and questions name the same list. */
    val questionsLiveData = MutableLiveData<MutableList<FormQuestion>>()
    val formQuestions: MutableLiveData<MutableList<FormQuestion>> get() = questionsLiveData
    val questions: MutableLiveData<MutableList<FormQuestion>> get() = questionsLiveData

    /** The harvest report the answers are written into; harvestRequest and saveRequest name it too. */
    val harvestRecordLiveData = MutableLiveData<SaveHarvestRecordRequest?>()
    val harvestRequest: MutableLiveData<SaveHarvestRecordRequest?> get() = harvestRecordLiveData
    val saveRequest: MutableLiveData<SaveHarvestRecordRequest?> get() = harvestRecordLiveData

    val errorMap = MutableLiveData<Map<Long, String>>()
    val answerState = MutableLiveData<FormQuestion?>()
    val webUrl = MutableLiveData<String?>()
    val useCurrentLocation = MutableStateFlow(true)

    /**
     * The hunter reporting page (HunterReportingFragment): the progress of its tag sync
     * (SyncManager.getFlow on "APIWorker_HunterReportingPageTag"), every customer's stored harvest
     * tags, and the store they are read from again when the sync ends.
     */
    val syncStatus = MutableLiveData<com.talderix.dravivio.services.SyncManager.SyncState>()
    var harvestTags: List<com.talderix.dravivio.models.GetCustomerHarvestTagsResponse> = emptyList()
    fun getCustomer(): com.talderix.dravivio.services.DataManager = dataManager

    /** The list the page shows (Available or Submitted); it names the same LiveData as statusLiveData. */
    val submissionStatus: MutableLiveData<app.harvest3.SubmissionStatus?> get() = statusLiveData

    /** The tags of the shown list: Available ones have no completed date yet, Submitted ones have. */
    fun getTagsForStatus(): List<com.talderix.dravivio.models.HarvestTag> {
        val submitted = statusLiveData.value == app.harvest3.SubmissionStatus.Submitted
        return harvestTags.flatMap { it.harvestTags }.filter { it.dateCompleted.isNullOrEmpty() != submitted }
    }

    /**
     * The point picked on the map of the GeocodePinDrop question (seeded from its answer, set by
     * the location picker's result); state and location name the same LiveData.
     */
    @JvmField
    val newLocation = MutableLiveData<LatLng?>()
    val state: MutableLiveData<LatLng?> get() = newLocation
    val location: MutableLiveData<LatLng?> get() = newLocation

    /** The keyboard's insets the form fragment hands on (set from its window insets). */
    @JvmField
    val imeInsets = MutableLiveData<Insets?>()

    /** Ids of the questions a failed submission flagged (errorQuestionIds). */
    var values: List<Int>? = null

    /** Alias of the question whose picker (photo, location) is open. */
    var currentAnswer: String? = null

    /** The form's list adapter; formAdapter and questionAdapter name the same one. */
    var dependencyHelper: FormAdapter? = null
    var formAdapter: FormAdapter?
        get() = dependencyHelper
        set(value) { dependencyHelper = value }
    var questionAdapter: FormAdapter?
        get() = dependencyHelper
        set(value) { dependencyHelper = value }

    val formInformation: FormInformation
        get() = formFragment.getFormInformation()

    @JvmName("getFormFragment_")
    fun getFormFragment(): FormFragment = formFragment

    fun getRealmManager(): RealmManager = repository

    /**
     * Saved questions (with their answers) are shown as they are; otherwise the form's visible
     * questions in their order.
     */
    fun setupQuestions(saved: List<FormQuestion>?) {
        val list = saved?.toMutableList()
            ?: formInformation.formQuestions.filter { !it.hidden }.sortedBy { it.order }.toMutableList()
        questionsLiveData.value = list
        if (dependencyHelper == null) dependencyHelper = FormAdapter(this, formFragment)
        // The list counts its rows by the adapter's questions: it gets the ones shown.
        dependencyHelper?.questions = list
    }

    fun getQuestionAt(position: Int): FormQuestion? = questionsLiveData.value?.getOrNull(position)

    fun setAnswer(question: FormQuestion, answer: String?) {
        question.answer = answer
        formInformation.formQuestions.firstOrNull { it.id == question.id && it !== question }?.answer = answer
        // A question answered since the last check loses its error.
        errorMap.value?.let { errors ->
            if (errors.containsKey(question.id) && validateQuestion(question) == null) {
                errorMap.value = errors - question.id
            }
        }
        answerState.value = question
    }

    /** Stores the answer as given (an empty multi-select answer too). */
    fun saveAnswer(question: FormQuestion, answer: String?) = setAnswer(question, answer)

    /** Stores an extra answer (DestinationCity, ...) under key on the question at position. */
    fun putAdditionalFormAnswer(position: Int, key: String, value: String) {
        val question = getQuestionAt(position) ?: return
        val answers = question.additionalFormAnswers ?: hashMapOf<String, String>().also { question.additionalFormAnswers = it }
        answers[key] = value
        answerState.value = question
    }

    /** Opens the page of a question's link (the form fragment shows webUrl). */
    fun showForm(url: String) {
        webUrl.value = url
    }

    /** The picker values of the question's code table: a blank entry, then the values. */
    fun getCodeTableValues(question: FormQuestion): List<CodeTableValue> =
        formInformation.codeTableInformation.firstOrNull { it.codeTableID == question.codeTableID }
            ?.getSpinnerValues() ?: question.codeTableValues

    /** The deer management units of the form as picker values (blank entry first). */
    fun getDeerManagementUnits(): MutableList<CodeTableValue> =
        formInformation.deerManagementUnits.mapTo(mutableListOf(CodeTableValue("", ""))) {
            CodeTableValue(it.name ?: "", it.id.toString())
        }

    /**
     * The WMAID question's picker values limited to the form's wildlife management areas (the
     * blank entry stays first).
     */
    fun getWmaValues(): ArrayList<CodeTableValue> {
        val wmaIds = formInformation.wildlifeManagementAreaUnits.mapNotNull { it.wmaId?.toString() }.toSet()
        val values = formInformation.formQuestions.firstOrNull { it.alias == "WMAID" }
            ?.let { getCodeTableValues(it) } ?: listOf(CodeTableValue("", ""))
        return values.filterTo(ArrayList()) { it.valueId.isNullOrEmpty() || (it.valueId ?: "") in wmaIds }
    }

    /**
     * With filtering by land type on, only the land types of the area picked in the WMAID question
     * stay (and the blank entry); otherwise every value.
     */
    fun filterLandTypes(values: List<CodeTableValue>, questionId: Long): List<CodeTableValue> {
        if (!formInformation.hasFilteringByWMALandType) return values
        val wmaId = formInformation.formQuestions.firstOrNull { it.alias == "WMAID" && it.id != questionId }?.answer
            ?: return values
        val areaTypes = formInformation.wildlifeManagementAreaUnits
            .filter { it.wmaId?.toString() == wmaId }
            .mapNotNull { it.areaType }
        if (areaTypes.isEmpty()) return values
        return values.filter { it.valueId.isNullOrEmpty() || (it.valueId ?: "") in areaTypes || (it.desc ?: "") in areaTypes }
    }

    /** The states picker values (States.json asset). */
    fun getStates(): MutableList<CodeTableValue> =
        AppUtilities.loadStates(MainApplication.applicationContext()).toCodeTableValues().toMutableList()

    fun updateAnswerById(question: FormQuestion, answer: String?) {
        val shown = questionsLiveData.value?.firstOrNull { it.id == question.id } ?: question
        setAnswer(shown, answer)
    }

    /** Clears the answer; with removeImage the question's photo answer goes from the request too. */
    fun clearQuestionAnswer(question: FormQuestion, removeImage: Boolean) {
        question.answer = null
        harvestRecordLiveData.value?.let { request ->
            request.newFormResponse.remove(question.id.toString())
            if (removeImage) request.images.remove(question.id.toString())
        }
    }

    fun hideQuestion(question: FormQuestion) {
        clearQuestionAnswer(question, true)
        questionsLiveData.value?.let { list ->
            list.removeAll { it.id == question.id }
            questionsLiveData.value = list
        }
    }

    /** Removes the question and every question shown only because of it. */
    fun removeQuestionWithChildren(question: FormQuestion) {
        hideQuestion(question)
        formInformation.formQuestions
            .filter { it.requiredParentIDData == question.id.toString() }
            .forEach { removeQuestionWithChildren(it) }
    }

    /** Checks every shown question; the errors are published and returned. */
    fun validateQuestions(): Map<Long, String> {
        val errors = linkedMapOf<Long, String>()
        questionsLiveData.value?.forEach { question ->
            validateQuestion(question)?.let { errors[question.id] = "${question.label ?: ""} – $it" }
        }
        errorMap.value = errors
        return errors
    }

    /** The required questions still without an answer. */
    fun incompleteAnswers(): List<FormQuestion> =
        questionsLiveData.value?.filter { it.isRequired && it.answer.isNullOrBlank() } ?: emptyList()

    /**
     * Null when the answer passes; else the message. An empty answer fails only when required.
     * Numbers are held to the minimum and maximum value, text to its maximum length, dates
     * (MM/dd/yyyy) to the days allowed in the past and future.
     */
    fun validateQuestion(question: FormQuestion, today: LocalDate = LocalDate.now()): String? {
        val answer = question.answer
        if (answer.isNullOrBlank()) return if (question.isRequired) "Required" else null
        question.maximumLength?.let { if (answer.length > it) return "Must be at most $it characters" }
        if (question.minimumValue != null || question.maximumValue != null) {
            val number = answer.trim().toDoubleOrNull() ?: return "Must be a number"
            question.minimumValue?.let { if (number < it) return "Must be at least ${format(it)}" }
            question.maximumValue?.let { if (number > it) return "Must be at most ${format(it)}" }
        }
        if (question.maxDaysInPast != null || question.maxDaysInFuture != null || question.minimumDaysInFuture != null) {
            val date = try {
                LocalDate.parse(answer.trim(), DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            } catch (e: Exception) {
                return "Must be a date (MM/DD/YYYY)"
            }
            val days = ChronoUnit.DAYS.between(today, date)
            question.maxDaysInPast?.let { if (days < -it) return "Must be no more than $it days in the past" }
            question.maxDaysInFuture?.let { if (days > it) return "Must be no more than $it days in the future" }
            question.minimumDaysInFuture?.let { if (days < it) return "Must be at least $it days in the future" }
        }
        return null
    }

    private fun format(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()

    /**
     * Keeps the answers so far as a report to resume (saved in Realm). A resumed report's stored
     * request is written through an unmanaged copy, which then stands for it.
     */
    suspend fun saveHarvestRecord(customerId: String?, credentials: ExemptHunterCredentials?) {
        val request = harvestRecordLiveData.value?.let { if (it.isManaged()) getRealmManager().unmanagedCopy(it) else it }
            ?: SaveHarvestRecordRequest()
        populateRequest(request, customerId, credentials)
        request.isResumeRecord = true
        request.lastSaved = RealmInstant.now()
        getRealmManager().save(request)
    }

    /** Writes the form id, the answers by question id and the exempt hunter's credentials into the request. */
    fun populateRequest(request: SaveHarvestRecordRequest, customerId: String?, credentials: ExemptHunterCredentials?) {
        formFragment.arguments?.getInt("formID")?.takeIf { it != 0 }?.let { request.formId = it }
        request.md5FormHash = formFragment.md5Hash
        formFragment.harvestTag?.id?.let { request.harvestTagID = it }
        customerId?.toIntOrNull()?.let { cid -> cryptoService.encryptCid(cid)?.let { request.encryptedCID = it } }
        credentials?.let { request.exemptHunterCredentials = it }
        questionsLiveData.value?.forEach { question ->
            val answer = question.answer
            if (!answer.isNullOrBlank()) {
                request.newFormResponse[question.id.toString()] = FormAnswer(answer, question.qType)
            } else {
                request.newFormResponse.remove(question.id.toString())
            }
        }
        harvestRecordLiveData.postValue(request)
    }

    /**
     * Which of the hunter report tags are listed (MultiTypeAdapter2's SolteVan rows): Available,
     * still to report by their deadline, or Submitted.
     */
    @JvmField
    val statusLiveData = MutableLiveData<app.harvest3.SubmissionStatus?>(app.harvest3.SubmissionStatus.Available)
}
