package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.RealmDictionaryParceler
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.io.Serializable

// Realm types have no built-in parcel support, so they go through custom parcelers.
@Parcelize
@TypeParceler<RealmDictionary<Int>, RealmDictionaryParceler>()
/**
 * Covers the nullable maxDate and minDate fields.
 */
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

    private var label: String? = null,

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
    private var yesQuestionID: Int? = null,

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

    // Declared in the class body, so @Parcelize does not write it to the parcel. @Ignore also
    // keeps Realm from storing it. It falls back to false after unparceling or reading from Realm.
    @Ignore
    var hidden: Boolean = false

    // Like hidden, this is neither parceled nor stored by Realm. It resets to false unless it is
    // copied through the copy constructor.
    @Ignore
    var isEdited: Boolean = false

    // Copies field by field. codeTableValues and subQuestionCodeTables are assigned by reference,
    // so the copy and the source share the same list and dictionary. adminQuestion,
    // codeTableDatabaseTable, displayLabel, placeHolderText and subQuestionCodeTableMap are not
    // assigned here and keep their constructor defaults.
    constructor(question: FormQuestion) : this() {
        this.alias = question.alias
        this.answer = question.answer
        this.codeTableValues = question.codeTableValues
        this.maximumValue = question.maximumValue
        this.minimumValue = question.minimumValue
        this.noQuestionID = question.noQuestionID
        this.order = question.order
        this.allowMultiple = question.allowMultiple
        this.id = question.id
        this.isError = question.isError
        // hidden and isEdited are copied even though Realm ignores them, so a copy keeps the
        // source's on-screen state.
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

    // label stays private and is read and written only through labelText and setLabelText.
    val labelText: String?
        get() = label

    // Accepts only non-null text, so label cannot be cleared through this setter once it is set.
    fun setLabelText(labelText: String) {
        this.label = labelText
    }

    // Returns the Long id boxed as a Number to satisfy NumericIdentifiable.
    override fun getId(): Number {
        return id
    }

    // Any Number is narrowed with toLong(), so a fractional value is truncated. For example, 3.7
    // becomes 3.
    override fun setId(id: Number) {
        this.id = id.toLong()
    }

    // Runs after Gson parsing. It moves a single yesQuestionID into the yesQuestionIDs string only
    // when that string is absent. For example, yesQuestionID 42 with yesQuestionIDs null gives
    // "42". An existing yesQuestionIDs value always wins and is never merged with yesQuestionID.
    override fun onPostProcess() {
        if (yesQuestionID != null) {
            if (yesQuestionIDs == null) {
                yesQuestionIDs = yesQuestionID.toString()
            }
        }
    }

    // type is private, so these explicit accessors are its only access point outside the class.
    fun getType(): String? = type

    fun setType(type: String?) {
        this.type = type
    }

}
