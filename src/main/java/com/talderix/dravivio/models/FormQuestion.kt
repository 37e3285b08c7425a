/*
 * Models one form question that is read from server JSON through Gson, stored as an embedded Realm
 * object and passed between Android components as a Parcelable. After Gson fills the fields,
 * separate hooks normalise them: onPostProcess and gsonPostProcess fill missing values,
 * postProcessGSON derives id from the identifying fields, and postJsonCleanup clears the answer
 * and adapts time questions. Most other members are views derived on each read: the follow-up id
 * lists, the form label, and the allowed date window, where minValidDate and maxValidDate both go
 * through getClosestDateInRange and validDateRange combines them. Identity rests on id alone,
 * which equals and hashCode compare and which the headerID setter, setId and postProcessGSON
 * overwrite.
 */
package com.talderix.dravivio.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.solar.LabelFormatter
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.talderix.dravivio.services.FloatAdapter
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.services.RetrofitApiClient
import com.talderix.dravivio.services.toDate
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import dates.DateRange
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.IOException
import java.io.Serializable
import java.time.LocalDate
import java.util.Date
import kotlin.math.abs
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler


// Realm types have no built-in parcel support, so they go through custom parcelers.
@Parcelize
@TypeParceler<RealmDictionary<Int>, FloatAdapter>()
@TypeParceler<RealmInstant?, RealmInstantParceler>()
class FormQuestion(
    @Expose
    var acceptDecimal: Boolean = false,

    @Expose
    var adminQuestion: Boolean = false,

    @Expose
    var alias: String? = null,
    var answer: String? = null,

    @SerializedName("postProcess = CodeTableValues")
    @Expose
    @Ignore
    var codeTableValues: ArrayList<CodeTableValue> = ArrayList(),

    @Expose
    var codeTable: String? = null,

    @Expose
    var codeTableDatabaseTable: String? = null,

    var codeTableID: Long? = null,

    @Expose
    var isRequired: Boolean = false,

    var label: String? = null,

    @Expose
    var hasFees: Boolean = false,

    @Expose
    var customText: String? = null,

    @Expose
    var displayLabel: String? = null,

    var maximumValue: Double? = null,
    var minimumValue: Double? = null,

    @Expose
    var noQuestionID: Int? = null,

    @Expose
    var order: Long? = null,

    @Expose
    var placeHolderText: String? = null,

    var allowMultiple: Boolean = false,
    var id: Long = 0,

    @Expose
    var questionType: Int = 0,

    @Expose
    var restrictFutureDates: Boolean = false,

    @Expose
    var easySelectDates: Boolean = false,

    private var type: String? = null,

    var isError: Boolean = false,

    @Expose
    var denyTimeInFuture: Boolean = false,

    @Expose
    var dateTimeQuestionId: Int = 0,

    @Expose
    var yesQuestionID: Int? = null,

    @Expose
    var maxDaysInPast: Int? = null,

    @Expose
    var helpText: String? = null,

    @Expose
    var maxDaysInFuture: Int? = null,

    @SerializedName("yesQuestionIDs")
    @Expose
    var yesQuestionIDs: String? = null,

    @SerializedName("noQuestionIDS")
    @Expose
    var noQuestionIDS: String? = null,

    @Expose
    var linkText: String? = null,

    @Expose
    var linkURL: String? = null,

    @Expose
    var minimumDigits: Long? = null,

    @Expose
    var maximumDigits: Long? = null,

    @Expose
    var speciesID: Long? = null,

    @Expose
    var defaultTodaysDate: Boolean = false,

    @Expose
    var restrictSpecialCharacters: Boolean = false,

    @Expose
    var internationalAddress: Boolean = false,

    @Expose
    var addressAutoComplete: Boolean = false,

    @Expose
    var addressVerification: Boolean = false,

    @Expose
    var defaultValue: String? = null,

    @Expose
    var imageURL: String? = null,

    @Expose
    var imageLinkText: String? = null,

    @Expose
    var hideExempt: Boolean = false,

    @Expose
    var showMap: Boolean = false,

    @Expose
    var enableSameAsMailing: Boolean = false,

    @Expose
    var enableAddressCounty: Boolean = false,

    @Expose
    var labelFontHexColor: String? = null,

    @Ignore
    var subQuestionCodeTableMap: Map<String, String>? = null,

    @SerializedName("subQuestionCodeTables")
    @Expose
    var subQuestionCodeTables: RealmDictionary<Int> = realmDictionaryOf(),

    @Expose
    var allowMultipleVehicles: Boolean = false,

    @Expose
    var minimumDaysInFuture: Int? = null,

    @SerializedName("isMultiSelect")
    @Expose
    var isMultiSelect: Boolean = false,

    @Expose
    var formCompositeQuestionId: Int? = null,

    @SerializedName("maxDate")
    @Expose
    var maxDate: RealmInstant? = null,

    @SerializedName("minDate")
    @Expose
    var minDate: RealmInstant? = null,

    @Expose
    var hideForIndividuals: Boolean = false
) : EmbeddedRealmObject, NumericIdentifiable, GsonPostProcessable, Parcelable, Serializable, Cloneable {

    // UI state that Realm does not store; the copy constructor carries it over, but a question
    // reloaded from Realm starts with false again.
    @Ignore
    var hidden: Boolean = false

    @Ignore
    var isEdited: Boolean = false

    // Copies only the fields assigned below. Others, such as displayLabel, placeHolderText,
    // adminQuestion and most properties declared in the class body apart from hidden and isEdited,
    // keep their defaults. Because this() runs first, the init block and all body initialisers
    // have already run before the copying starts.
    constructor(question: FormQuestion) : this() {
        this.alias = question.alias
        this.answer = question.answer
        // This is a reference assignment, so the copy and the source share one codeTableValues
        // list, and a change made through either is seen by both; subQuestionCodeTables below is
        // shared the same way.
        this.codeTableValues = question.codeTableValues
        this.maximumValue = question.maximumValue
        this.minimumValue = question.minimumValue
        this.noQuestionID = question.noQuestionID
        this.order = question.order
        this.allowMultiple = question.allowMultiple
        // id is assigned directly rather than through the headerID setter, so the copy equals the
        // source under equals and hashCode.
        this.id = question.id
        this.isError = question.isError
        this.hidden = question.hidden
        this.isEdited = question.isEdited
        this.minimumDigits = question.minimumDigits
        this.maximumDigits = question.maximumDigits
        this.speciesID = question.speciesID
        this.maxDate = question.maxDate
        this.minDate = question.minDate
        this.type = question.type
        this.helpText = question.helpText
        this.maxDaysInPast = question.maxDaysInPast
        this.maxDaysInFuture = question.maxDaysInFuture
        this.yesQuestionID = question.yesQuestionID
        this.yesQuestionIDs = question.yesQuestionIDs
        this.noQuestionIDS = question.noQuestionIDS
        this.acceptDecimal = question.acceptDecimal
        this.formCompositeQuestionId = question.formCompositeQuestionId
        this.isMultiSelect = question.isMultiSelect
        this.minimumDaysInFuture = question.minimumDaysInFuture
        this.allowMultipleVehicles = question.allowMultipleVehicles
        this.subQuestionCodeTables = question.subQuestionCodeTables
        this.labelFontHexColor = question.labelFontHexColor
        this.enableAddressCounty = question.enableAddressCounty
        this.enableSameAsMailing = question.enableSameAsMailing
        this.showMap = question.showMap
        this.hideExempt = question.hideExempt
        this.imageLinkText = question.imageLinkText
        this.imageURL = question.imageURL
        this.defaultValue = question.defaultValue
        this.addressVerification = question.addressVerification
        this.addressAutoComplete = question.addressAutoComplete
        this.hasFees = question.hasFees
        this.internationalAddress = question.internationalAddress
        this.restrictSpecialCharacters = question.restrictSpecialCharacters
        this.defaultTodaysDate = question.defaultTodaysDate
        this.denyTimeInFuture = question.denyTimeInFuture
        this.easySelectDates = question.easySelectDates
        this.restrictFutureDates = question.restrictFutureDates
        this.questionType = question.questionType
        this.dateTimeQuestionId = question.dateTimeQuestionId
        this.codeTableID = question.codeTableID
        this.label = question.label
        this.customText = question.customText
        this.codeTable = question.codeTable
        this.linkText = question.linkText
        this.linkURL = question.linkURL
        this.isRequired = question.isRequired
        this.hideForIndividuals = question.hideForIndividuals
    }

    val labelText: String?
        get() = label

    fun setLabelText(labelText: String) {
        this.label = labelText
    }

    // Part of NumericIdentifiable; the Long id is boxed and returned as a Number.
    override fun getId(): Number {
        return id
    }

    // Narrows any Number with toLong, so a Double of 3.9 is stored as 3. Changing id also changes
    // equals and hashCode.
    fun setId(id: Number) {
        this.id = id.toLong()
    }

    // When only the single yesQuestionID is set, it is mirrored into yesQuestionIDs as text, e.g.
    // 12 becomes "12". getQuestionIdsList then reads that text as a lone integer, and the append
    // of yesQuestionID is skipped because it is already listed. An existing yesQuestionIDs value
    // is never overwritten.
    fun onPostProcess() {
        if (yesQuestionID != null) {
            if (yesQuestionIDs == null) {
                yesQuestionIDs = yesQuestionID.toString()
            }
        }
    }

    // type is private; the only read inside this class is the "time" check in postJsonCleanup.
    fun getType(): String? = type

    fun setType(type: String?) {
        this.type = type
    }

    // from FormQuestion.kt
    @Ignore
    var filteredPickerList: List<CodeTableValue> = listOf()

    // from FormQuestion.kt
    @Ignore
    var additionalFormAnswers: MutableMap<String, String>? = hashMapOf()



    // Read-only alias of id with the Long type kept, unlike getId, which returns a Number.
    val identifier: Long
        get() = id


    // Clears any answer that came with the JSON. For a "time" question, it also sets questionType
    // to 15, which qType maps to the QuestionType entry with ordinal 15 if there is one. The
    // picker list is filled from getTimes only when it is empty, so a list that was already set is
    // kept.
    fun postJsonCleanup()
    {
        answer = null
        if(type == "time")
        {
            questionType = 15

            if(filteredPickerList.isNullOrEmpty()) {
                filteredPickerList = QuestionaireViewModel.QuestionaireController.getTimes(this)
            }
        }
    }

    // Object.clone makes a shallow copy, so list, map and dictionary fields are shared with the
    // original. Unlike the copy constructor, it keeps every field, including the ones declared in
    // the class body.
    public override fun clone(): FormQuestion = super.clone() as FormQuestion

    /** The label colour as the server sends it, e.g. "#FF8800". */
    @SerializedName("LabelColor")
    var labelColorHex: String? = null

    /** The question label's colour; null when none (or no valid one) is given. */
    val labelColor: Int?
        get() = labelColorHex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }

    /** The forced dates as the server sends them, separated by ";". */
    @SerializedName("ForcedDates")
    var forcedDatesRaw: String? = null

    @SerializedName("QuestionOpt")
    var options: FormQuestionOptionsList? = null

    @SerializedName("QuestionOptRequired")
    var optionsRequired: Boolean? = null

    @SerializedName("QuestionTitle")
    var title: String? = null

    @SerializedName("QuestionError")
    var error: String? = null

    @SerializedName("QuestionInputType")
    var inputType: String? = null

    @SerializedName("RegEx")
    var regex: String? = null

    @SerializedName("QuestionOptParentId")
    var parentId: Int? = null

    @SerializedName("QuestionOptParentVal")
    var parentValue: String? = null

    @SerializedName("QuestionTitleSpecific")
    var titleSpecific: String? = null

    @SerializedName("RestrictedKeywords")
    var restrictedKeywords: String? = null

    // Separate from isRequired: getFormLabel reads only isRequired, while create writes only this
    // field.
    @SerializedName("IsRequired")
    var required: Boolean? = null

    var validMySafety: String? = null

    @SerializedName("RequiredParentID")
    var requiredParentIDData: String? = null

    @SerializedName("RequiredParentValue")
    var requiredParentValueData: String? = null

    @SerializedName("ShowSections")
    var showSectionsData: String? = null

    @SerializedName("zShowQuestions")
    var showQuestionsData: String? = null

    @SerializedName("zRequiredQuestions")
    var requiredQuestionsData: String? = null

    @SerializedName("WriteQuestionIDAlias")
    var writeQuestionIDAliasData: String? = null

    @SerializedName("ShowDependant")
    var showDependantData: String? = null

    @SerializedName("MultipleWriteID")
    var multipleWriteIDAliasData: String? = null

    @SerializedName("MaxReadOnly")
    var maxReadOnly: String? = null


    // Null counts as not required, so a missing QuestionOptRequired value gives false.
    fun optionsRequired(): Boolean {
        return optionsRequired == true
    }


    // The raw text is split on ";" and empty pieces are skipped, so "a;;b;" yields two dates. If
    // any piece throws while parsing, the whole result falls back to an empty list, never a
    // partial one. A null raw value also gives an empty list.
    open fun forcedDates(): List<LocalDate?> {
        val dates: MutableList<LocalDate?> = mutableListOf()

        if (forcedDatesRaw == null) return emptyList()

        return try {
            forcedDatesRaw?.split(";")?.forEach {
                if (it.isNotEmpty()) {
                    dates.add(CommonUtils.parseDate(it))
                }
            }

            dates.toList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }


    // Joins the dates with ";" using CommonUtils.DATE_FORMATTER. An empty list stores "" rather
    // than null, and forcedDates() reads that back as an empty list because the only piece is
    // empty.
    private fun forcedDates(dates: List<LocalDate?>) {
        forcedDatesRaw =
            dates.takeIf { it.isNotEmpty() }?.joinToString(";") { it!!.format(CommonUtils.DATE_FORMATTER); } ?: ""
    }


    /**
     * Attempts to find the date closest to now among the given forced dates that lie within low..high.
     * When searching for the minimum, the low limit becomes a candidate if it is not before the earliest forced date;
     * when searching for the maximum, the high limit becomes a candidate if it is not after the latest forced date.
     *
     * @param forcedDates a list of forced dates, null entries are skipped
     * @param low a low date constraint
     * @param high a high date constraint
     * @param searchForMin whether the minimum (true) or the maximum (false) date is searched for
     * @return the candidate closest to now; the matching limit if there are no forced dates;
     * today if no candidate was found but a limit is today; null otherwise
     */
    private fun getClosestDateInRange(
        forcedDates: List<LocalDate?>, low: LocalDate, high: LocalDate,
        searchForMin: Boolean
    ): LocalDate? {
        // A list holding only nulls is treated like an empty one, so it returns the requested
        // limit itself; for example, maxValidDate with no maxDaysInFuture gets highInstant back.
        val forcedDatesMut = forcedDates.filterNotNull()
        if (forcedDatesMut.isEmpty())
            return if (searchForMin) low else high

        // Only forced dates inside low..high, limits included, are kept as candidates.
        val list = forcedDatesMut.filter { it >= low && it <= high }.toMutableList()
        var newLimit = false
        // Example for a minimum search: with forced dates today-7 and today+2 and low at today-3,
        // low is not before today-7, so today-3 joins today+2 as a candidate, and today+2 wins as
        // nearer to today.
        if (searchForMin && low >= forcedDatesMut.min()) {
            list.add(low)
            newLimit = true
        }
        // In a maximum search, newLimit is always false at this point. The high limit becomes a
        // candidate when it is not after the latest forced date; for example, a maxDate of
        // yesterday with forced today makes yesterday the only candidate.
        if (!searchForMin && !newLimit && high <= forcedDatesMut.max()) {
            list.add(high)
            newLimit = true
        }
        // With restrictFutureDates, a high limit that is not after today is still offered as a
        // candidate, even when it lies beyond every forced date.
        if (!searchForMin && !newLimit && restrictFutureDates && high <= LocalDate.now())
            list.add(high)

        // With no candidates, today is returned only if one of the limits is exactly today;
        // otherwise null means no valid date was found.
        if (list.isEmpty()) {
            if (high == LocalDate.now() || low == LocalDate.now())
                return LocalDate.now()

            return null
        }

        // This keeps the candidate nearest to today by absolute day count. The comparison is
        // strict, so on a tie the earlier list entry wins; for example, today-2 beats a later
        // today+2.
        var best = list[0]

        if (list.size > 1) {
            var bestDiff = abs(LocalDate.now().toEpochDay() - best.toEpochDay())
            list.drop(1).forEach {
                val currDif = abs(LocalDate.now().toEpochDay() - it.toEpochDay())
                if (bestDiff > currDif) {
                    best = it
                    bestDiff = currDif
                }
            }
        }

        return best
    }


    // Example: with restrictFutureDates off, maxDaysInFuture 30 and highInstant at LocalDate.MAX,
    // the only candidate is today+30, and it is returned. With restrictFutureDates on, the forced
    // date is today instead, so the result is today, or the maxDate when that lies before today.
    val maxValidDate: LocalDate?
        get() {
            val withMaxDaysInFuture = maxDaysInFuture?.let { LocalDate.now().plusDays(it.toLong()) }
            // When fromDate yields null, the open limits LocalDate.MAX and LocalDate.MIN stand in,
            // so only the forced dates constrain the result.
            val highInstant = CommonUtils.run { LocalDate.now().fromDate(maxDate?.toDate()) } ?: LocalDate.MAX
            val lowInstant = CommonUtils.run { LocalDate.now().fromDate(minDate?.toDate()) } ?: LocalDate.MIN

            return if (restrictFutureDates)
                getClosestDateInRange(listOf(LocalDate.now()), lowInstant, highInstant, false)
            else
                getClosestDateInRange(listOf(withMaxDaysInFuture), lowInstant, highInstant, false)
        }


    // Both offsets are candidate lower bounds, and the one nearer to today wins. Example: with
    // maxDaysInPast 7, minimumDaysInFuture 2 and lowInstant at LocalDate.MIN, the candidates are
    // today-7 and today+2, so today+2 is returned. If neither offset is set, lowInstant itself is
    // returned.
    val minValidDate: LocalDate?
        get() {
            val withMinimumDaysInFuture = minimumDaysInFuture?.let { LocalDate.now().plusDays(it.toLong()) }
            val withMaxDaysInPast = maxDaysInPast?.let { LocalDate.now().minusDays(it.toLong()) }
            val lowInstant = CommonUtils.run { LocalDate.now().fromDate(minDate?.toDate()) } ?: LocalDate.MIN
            val highInstant = CommonUtils.run { LocalDate.now().fromDate(maxDate?.toDate()) } ?: LocalDate.MAX

            val res = getClosestDateInRange(listOf(withMinimumDaysInFuture,withMaxDaysInPast), lowInstant, highInstant, true)

            // A lower bound in the future is rejected when future dates are restricted; the null
            // then makes validDateRange fall back to the maximum alone.
            if (res != null) {
                val isFuture = res > LocalDate.now()

                if (restrictFutureDates && isFuture)
                    return null
            }

            return res
        }


    // Re-parses forcedDatesRaw on every access. Despite the nullable type, it never returns null,
    // because forcedDates() always returns a list.
    val forcedDates: List<LocalDate?>?
        get() {
            return forcedDates()
        }



    /**
     * Helper method to translate list of questionIds in json format to list of Integers.
     *
     * @param currQuestion The id of the current question, appended to the list if not null and not already listed
     * @param requiredQuestions The question ids as a json list
     * @return List of Integers
     */
    private fun getQuestionIdsList(currQuestion: Int?, requiredQuestions: String?): List<Int> {
        // A bare integer, after trimming, is wrapped in a one-item list, e.g. " 12 " gives [12].
        // Anything else goes to Gson as a JSON array, untrimmed, e.g. "[3,5]". A null string gives
        // null from Gson and adds nothing, and malformed text makes Gson throw out of the calling
        // getter.
        val responseList = ArrayList<Int>()
        val listType = object : TypeToken<List<Int>>() {}.type
        val gson: Gson = RetrofitApiClient.gson
        val questions: List<Int>? = requiredQuestions?.trim()?.toIntOrNull()?.let { listOf(it) }
            ?: gson.fromJson(requiredQuestions, listType)

        if (questions != null) {
            responseList.addAll(questions)
        }

        // Example: with currQuestion 5 and the text "[3]", the result is [3, 5]; with "[3,5]" it
        // stays [3, 5], and with null text it is [5].
        if (currQuestion != null && currQuestion !in responseList) {
            // The current id is placed last, after the parsed ids, unless it is already listed.
            responseList.add(currQuestion)
        }

        return responseList
    }


    fun getFormLabel(): String {
        // A required question gets " *" appended after the label.
        return LabelFormatter.concat(label, "", if (isRequired) " *" else "")
    }


    fun getFormLabelContentDescription(): String {
        // Removes every "*", including any that appear in the label text itself, so screen readers
        // do not announce the required marker.
        return getFormLabel().replace("*", "")
    }


    val yesQuestionIds: List<Int>
        get() = getQuestionIdsList(yesQuestionID, yesQuestionIDs)


    val noQuestionIds: List<Int>
        get() = getQuestionIdsList(noQuestionID, noQuestionIDS)


    /* ----------------------------------------------------------------------------------------
    qType
    ---------------------------------------------------------------------------------------- */
    // the question type whose ordinal matches the stored question type, if any
    val qType: QuestionType?
        get() = QuestionType.entries.firstOrNull { it.ordinal == questionType }


    /* ----------------------------------------------------------------------------------------
    validDateRange
    ---------------------------------------------------------------------------------------- */
    val validDateRange: DateRange
        get() {
            // Each bound is computed by its own getter, and each getter reads LocalDate.now()
            // separately.
            var minValidDate: LocalDate? = this.minValidDate
            var maxValidDate: LocalDate? = this.maxValidDate

            // when only one bound is known, use it for both ends of the range
            if (minValidDate != null && maxValidDate == null) {
                maxValidDate = minValidDate
            } else if (minValidDate == null && maxValidDate != null) {
                minValidDate = maxValidDate
            }
            // When both bounds are null, the range is built with two nulls.
            return DateRange(minValidDate, maxValidDate)
        }


    /* ----------------------------------------------------------------------------------------
    gsonPostProcess
    ---------------------------------------------------------------------------------------- */
    override fun gsonPostProcess() {
        // Gson writes fields by reflection and can store null from an explicit JSON null, even
        // though the Kotlin type is non-null, so the dictionary is rebuilt as an empty one.
        if (subQuestionCodeTables == null) {
            subQuestionCodeTables = realmDictionaryOf()
        }
    }



    var leftCriteria: SubtypeValue? = null

    var rightCriteria: SubtypeValue? = null

    @PrimaryKey
    open var javaid: Long = 0


    var fieldID: Int = 0


    @SerializedName("Hint")
    var hint: String? = null


    var maxLength: Int = -1

    var enableCondition: Boolean = false


    @SerializedName("FormItemResponseDisplayName")
    var question: String? = null


    @SerializedName("Field")
    var fieldName: String? = null


    @SerializedName("FormItemId")
    var webFormItemId: String? = null


    @SerializedName("FormItemResponseType")
    var fieldType: QuestionType? = null


    var fieldList: RealmList<Value?>? = realmListOf()


    var dateValue: Date? = null

    var issueDateValue: Date? = null


    @SerializedName("Min")
    var minLength: Int? = 0


    @SerializedName("Max")
    var maxLen: Int? = 0


    @SerializedName("WebEquation")
    var equation: String? = null


    @SerializedName("IdCapture")
    var idCapture: Boolean = false


    @Transient
    var subFormList: RealmList<WebForm> = realmListOf()

    var currentFormList: SubWebForms? = null


    var layerUrl: String? = null

    var edit: Boolean = false


    // Equality and hashing use categoryId alone, so two values with the same id but different
    // names count as duplicates in sets and maps.
    class Value : Serializable, RealmObject {
        @SerializedName("CategoryName")
        var categoryName: String? = null
        var categoryValue: String? = null
        var subTypeValue: String? = null
        var categoryId: Long = 0
        var isSelected: Boolean? = false
        override fun equals(obj: Any?): Boolean {
            return if (!(obj is Value)) false else this.categoryId == obj.categoryId
        }

        override fun hashCode(): Int {
            return categoryId.hashCode()
        }

        override fun toString(): String {
            return categoryName!!
        }
    }


    class SubtypeValue : Serializable, EmbeddedRealmObject {
        var fieldList: RealmList<Value?>? = realmListOf()
        override fun equals(obj: Any?): Boolean {
            return super.equals(obj)
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }
    }


    fun setE2(e2: RealmList<LocalE2>?) {
    }


    fun getE2(): RealmList<LocalE2>? {
        return null
    }


    @Throws(IOException::class)
    fun clearMap(context: Context?) {
    }


    private fun reconstitueOutDoorsLayerFromGeoJson() {
    }


    // A null order counts as 0; toInt keeps only the low 32 bits of the Long.
    fun itemValue(): Int {
        return order?.toInt() ?: 0
    }


    // Writes fieldID, not id, so equality is unaffected.
    fun setRealmId(realmId: Int) {
        fieldID = realmId
    }


    // Parcelable contract; 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }




    val realSubForms: ArrayList<WebForm>
        get() {
            return ArrayList()
        }


    // Proxy over answer: a null or empty answer reads as "", and writing stores the text directly
    // into answer.
    var noteText: String
        get() = if (TextUtils.isEmpty(answer)) {
            ""
        } else answer.toString()
        set(note) {
            answer = note
        }


    @SerializedName("fieldQuestionId")
    var fieldQuestionID: Int? = 0


    @SerializedName("FormQuestionId")
    var formQuestionId: Int? = 0


    // The setter also copies a non-null header id into id, which changes equals and hashCode; null
    // leaves id alone. Gson sets the backing field directly and does not call this setter, so
    // parsing alone does not update id.
    @SerializedName("HeaderID")
    var headerID: Int? = 0
        set(value) {
            field = value
            if (value != null) id = value.toLong()
        }


    @SerializedName("FieldTypeId")
    var fieldTypeId: Int? = 0


    @SerializedName("FieldLength")
    var fieldLength: Int? = 0


    @SerializedName("LabelCoords")
    var labelCoords: String? = null


    @SerializedName("LabelCoordsBody")
    var labelCoordsBody: String? = null


    @SerializedName("FieldCoords")
    var fieldCoords: String? = null


    @SerializedName("Active")
    var active: Boolean = false


    @SerializedName("SelectImageRequired")
    var selectImageRequired: Boolean = false


    @SerializedName("SequenceID")
    var sequenceID: Int? = 0


    @SerializedName("YesLabelOverride")
    var yesLabelOverride: String? = null


    @SerializedName("NoLabelOverride")
    var noLabelOverride: String? = null


    @SerializedName("RadioButtonValues")
    var radioButtonValues: RealmList<String>? = null


    @SerializedName("ControlPositionID")
    var controlPositionID: Int? = 0


    @SerializedName("Diagnostics")
    var diagnostics: Boolean = false


    @SerializedName("NumberStepperMinValue")
    var numberStepperMinValue: Double? = 0.0


    @SerializedName("NumberStepperMaxValue")
    var numberStepperMaxValue: Double? = 0.0


    @SerializedName("ImageModeMax")
    var imageModeMax: Int? = 0


    @SerializedName("ImageModeWidth")
    var imageModeWidth: Int? = 0


    @SerializedName("ImageModeHeight")
    var imageModeHeight: Int? = 0


    // Keeps hasSplashImage in step when the property is assigned in code. Gson writes the backing
    // field directly, so after parsing, hasSplashImage stays at its own value.
    @SerializedName("SplashImage")
    var splashImage: String? = null
        set(value) {
            field = value
            hasSplashImage = value != null
        }


    @SerializedName("PhotoGallery")
    var photoGallery: Boolean? = false


    @SerializedName("MultiSelect")
    var multiSelect: Boolean? = false


    @SerializedName("RequiredMin")
    var requiredMin: Int? = 0


    @SerializedName("RequiredMax")
    var requiredMax: Int = 0


    @SerializedName("HasNotes")
    var hasNotes: Boolean = false


    @SerializedName("Translate")
    var translate: Boolean = false


    @SerializedName("NewLine")
    var newLine = false

    var hasSplashImage = false

    var isTreeRoot = false


    init {
        fieldName = null
    }


    // Builds a string from headerID, sequenceID, fieldName's hash and codeTableID's hash, and
    // hashes that string. Nulls become "null" in the string, and a null codeTableID hashes to 0.
    // Example: headerID 4, sequenceID 2, a fieldName hash of 100 and a null codeTableID give
    // "421000", and id becomes that string's hashCode, which may be negative. The derived id then
    // replaces any earlier one.
    fun postProcessGSON(context: Any?) {
        if (fieldName != null) {
            // Derive an id from the fields that identify this question
            id = (headerID.toString() + sequenceID + fieldName.hashCode() + codeTableID.hashCode()).hashCode().toLong()
        }
    }


    // Matches equals. A question whose id changes while held in a HashSet or HashMap can no longer
    // be found there.
    override fun hashCode(): Int {
        return id.hashCode()
    }


    override fun equals(other: Any?): Boolean {
        return if (other !is FormQuestion) {
            false
        } else other.id == id
    }



    @SerializedName("CustomDataEntryFormQuestionId")
    var customDataEntryFormQuestionId: Int? = null

    @SerializedName("Text")
    var text: String? = null

    @SerializedName("HintText")
    var hintText: String? = null

    @SerializedName("FormId")
    var formId: Int? = null

    @SerializedName("FormCode")
    var formCode: String? = null

    @SerializedName("InputAnswerTypeId")
    var inputAnswerTypeId: Int? = null

    @SerializedName("InputAnswerInputTypeId")
    var inputAnswerInputTypeId: Int? = null

    @SerializedName("DecimalPlaces")
    var decimalPlaces: Int? = null

    @SerializedName("MinimumLength")
    var minimumLength: Int? = null

    @SerializedName("MaximumLength")
    var maximumLength: Int? = null

    @SerializedName("SelectChoices")
    var selectChoices: String? = null

    var gpsParameter: String? = null

    @SerializedName("GpsPreference")
    var gpsPreference: Int? = null

    @SerializedName("CustomDataEntryFormQuestionStatusId")
    var customDataEntryFormQuestionStatusId: Int = 0

    @SerializedName("ClientLastChanges")
    var clientLastChanges: RealmInstant = RealmInstant.now()

    @SerializedName("ClientLastChangesProcessed")
    var clientLastChangesProcessed: RealmInstant? = null

    @SerializedName("OfflineStatusChanges")
    var offlineStatusChanges: Int = 0

    var jsonForm: String? = null


    constructor(forServer: Boolean) : this()


    private constructor(parcel: Parcel) : this(true)


    /**
     * Flag that indicates whether or not this question needs to be validated against
     * constraints (e.g. max length for a string or minimum value for an integer)
     */
    fun needsValidation(): Boolean {
        // True as soon as any one constraint is present. A question filled by create always
        // passes, because create sets all six values to non-null numbers.
        return maximumLength != null ||
                minimumValue != null ||
                maximumValue != null ||
                maxDaysInPast != null ||
                maxDaysInFuture != null ||
                minimumDaysInFuture != null
    }


    /**
     * Typed enum of the supported answer types
     */
    fun questionAnswerType(): QuestionAnswerType {
        return QuestionAnswerType.typeById(inputAnswerTypeId)
    }


    /**
     * Typed enum of the supported answer input types
     */
    fun questionAnswerInputType(): QuestionAnswerInputType {
        return QuestionAnswerInputType.typeById(inputAnswerInputTypeId)
    }


    override fun toString(): String {
        // order is shown 1-based, so a stored 0 (or null) prints as "order: 1".
        val order = this.order ?: 0
        return "[, order: " + (order + 1) + ": " + QuestionAnswerType.typeNameById(
            inputAnswerTypeId
        ) + "  " + QuestionAnswerInputType.typeNameById(inputAnswerInputTypeId) + "]"
    }


    fun getSelectChoicesAsList(): RealmList<FormChoice?>? {
        // Each call parses the JSON again and returns a new list that is not managed by Realm. A
        // null field, or the JSON text "null", gives null.
        return if (selectChoices == null) null else Gson().fromJson<List<FormChoice?>?>(
            this.selectChoices,
            (object : TypeToken<MutableList<FormChoice?>?>() {
            }).type
        )?.toRealmList()
    }


    fun afterDeserialization() {
        val choices = getSelectChoicesAsList()
        if (choices != null) {
            choices.forEachIndexed { i, choice ->
                choice?.order = i
            }
        }

    }


    fun create(
        customDataEntryFormQuestionId: Int,
        formId: Int,
        text: String?,
        hintText: String?,
        inputAnswerTypeId: Int,
        inputAnswerInputTypeId: Int,
        maximumDigits: Long,
        decimalPlaces: Int,
        selectChoices: RealmList<FormChoice?>?,
        maxDaysInFuture: Int,
        required: Boolean,
        formCode: String?,
        order: Int,
        minimumLength: Int,
        maximumLength: Int,
        minDate: RealmInstant?,
        minimumValue: Double,
        maximumValue: Double,
        maxDate: RealmInstant?,
        minimumDaysInFuture: Int,
        maxDaysInPast: Int,
        gpsPreference: Int
    ) {
        this.customDataEntryFormQuestionId = customDataEntryFormQuestionId
        this.formId = formId
        this.text = text
        this.hintText = hintText
        this.inputAnswerTypeId = inputAnswerTypeId
        this.inputAnswerInputTypeId = inputAnswerInputTypeId
        this.maximumDigits = maximumDigits
        this.decimalPlaces = decimalPlaces
        // The choices are stored as JSON text; getSelectChoicesAsList turns that text back into a
        // list. A null list leaves selectChoices null.
        this.selectChoices = selectChoices?.let { Gson().toJson(it.toList()) }
        this.required = required
        this.formCode = formCode
        // The Int order is widened to match the Long field; itemValue narrows it back.
        this.order = order.toLong()
        this.minimumLength = minimumLength
        this.maximumLength = maximumLength
        this.minDate = minDate
        this.maxDate = maxDate
        this.minimumValue = minimumValue
        this.maximumValue = maximumValue
        this.maxDaysInPast = maxDaysInPast
        this.maxDaysInFuture = maxDaysInFuture
        this.minimumDaysInFuture = minimumDaysInFuture
        this.gpsPreference = gpsPreference
    }
}
