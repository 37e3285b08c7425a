package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.RealmDictionaryParceler
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.io.Serializable

/**
 * Parcelize cannot write Realm types by itself, so these parcelers handle the dictionary and the
 * nullable instants when the question is put into a Bundle or Intent.
 */
@Parcelize
@TypeParceler<RealmDictionary<Int>, RealmDictionaryParceler>()
@TypeParceler<RealmInstant?, RealmInstantParceler>()
open class FormQuestion(var acceptDecimal: Boolean = false,
                   var adminQuestion: Boolean = false,
                   var alias: String? = null,
                   var answer: String? = null,
                   @Ignore var filteredPickerList: List<CodeTableValue> = listOf(),
                   @SerializedName(value = "CodeTable")
                   var codeTable: String? = null,
                         @SerializedName(value = "CodeTableDatabaseTable")
                   var codeTableDatabaseTable: String? = null,
                   @SerializedName(value = "codeTableId")
                   var codeTableID: Long? = null,
                   var isRequired: Boolean = false,
                   var label: String? = null,
                   @SerializedName(value = "HasFees")
                   var hasFees: Boolean = false,
                   @SerializedName(value = "CustomText")
                   var customText: String? = null,
                   @SerializedName(value = "DisplayLabel")
                   var displayLabel: String? = null,
                   var maximumValue: Double? = null,
                   var minimumValue: Double? = null,
                   @SerializedName(value = "noQuestionId")
                   var noQuestionID: Int? = null,
                   var order: Long? = null,
                   var placeHolderText: String? = null,
                   var allowMultiple: Boolean = false,
                   @SerializedName(value = "questionId")
                   override var id: Long = 0,
                   var questionType: Int = 0,
                   var restrictFutureDates: Boolean = false,
                   var easySelectDates: Boolean = false,
                   var type: String? = null,
                   var isError: Boolean = false,
                   @SerializedName(value = "DenyTimeInFuture")
                   var denyTimeInFuture: Boolean = false,
                   @SerializedName(value = "DateTimeQuestionId")
                   var dateTimeQuestionId: Int = 0,
                   @SerializedName(value = "yesQuestionId")
                   var yesQuestionID: Int? = null,
                   @SerializedName(value = "maxDaysInPast")
                   var maxDaysInPast: Int? = null,
                   var helpText: String? = null,
                   @SerializedName(value = "MaxDaysInFuture")
                   var maxDaysInFuture: Int? = null,
                   @SerializedName(value = "yesQuestionIds")
                   var yesQuestionIDs: String? = null,
                   @SerializedName(value = "noQuestionIds")
                   var noQuestionIDS: String? = null,
                   @SerializedName(value = "linkText")
                   var linkText: String? = null,
                   @SerializedName(value = "linkUrl")
                   var linkURL: String? = null,
                   var minimumDigits: Long? = null,
                   var maximumDigits: Long? = null,
                   @SerializedName(value = "speciesId")
                   var speciesID: Long? = null,
                   var defaultTodaysDate: Boolean = false,
                   var restrictSpecialCharacters: Boolean = false,
                   var internationalAddress: Boolean = false,
                   var addressAutoComplete: Boolean = false,
                   var addressVerification: Boolean = false,
                   @SerializedName(value = "DefaultValue")
                   var defaultValue: String? = null,
                   @SerializedName(value = "imageUrl")
                   var imageURL: String? = null,
                   var imageLinkText: String? = null,
                   var hideExempt: Boolean = false,
                   @SerializedName(value = "ShowMap")
                   var showMap: Boolean = false,
                   @SerializedName(value = "EnableSameAsMailing")
                   var enableSameAsMailing: Boolean = false,
                   @SerializedName(value = "EnableAddressCounty")
                   var enableAddressCounty: Boolean = false,
                   @SerializedName(value = "LabelFontHexColor")
                   var labelFontHexColor: String? = null,
                   @Ignore var additionalFormAnswers: MutableMap<String, String>? = mutableMapOf(),
                   @SerializedName(value = "SubQuestionCodeTables")
                   var subQuestionCodeTables: RealmDictionary<Int> = realmDictionaryOf(),
                   @SerializedName(value = "AllowMultipleVehicles")
                   var allowMultipleVehicles: Boolean = false,
                   @SerializedName(value = "MinimumDaysInFuture")
                   var minimumDaysInFuture: Int? = null,
                   @SerializedName(value = "IsMultiSelect")
                   var isMultiSelect: Boolean = false,
                   @SerializedName(value = "FormCompositeQuestionId")
                   var formCompositeQuestionId: Int? = null,
                   @SerializedName(value = "MaxDate")
                   var maxDate: RealmInstant? = null,
                   @SerializedName(value = "MinDate")
                   var minDate: RealmInstant? = null,
                   @SerializedName(value = "HideForIndividuals")
                   var hideForIndividuals: Boolean = false): Serializable, Parcelable,
    Cloneable, NumericIdentifiable, EmbeddedRealmObject, GsonPostProcessable {

    // Backed by the persisted questionType value
    var qType: QuestionType
        get() = QuestionType.values()[questionType]
        set(value) {
            // The stored value is the enum's position, so reordering or inserting QuestionType
            // entries changes the meaning of every saved or received questionType. Reading qType
            // with a questionType outside 0 until QuestionType.values().size throws instead of
            // returning a default.
            questionType = value.ordinal
        }

    // This is a field-by-field copy, not super.clone(). A field added to the constructor must also
    // be copied here, or the clone keeps its default value.
    public override fun clone(): FormQuestion {
        // Anything not assigned below keeps the constructor default.
        val obj = FormQuestion()
        obj.acceptDecimal = this.acceptDecimal
        obj.adminQuestion = this.adminQuestion
        obj.alias = this.alias
        obj.answer = this.answer
        // The same list reference is assigned, so the clone and the source share one
        // filteredPickerList.
        obj.filteredPickerList = this.filteredPickerList
        obj.codeTable = this.codeTable
        obj.codeTableDatabaseTable = this.codeTableDatabaseTable
        obj.codeTableID = this.codeTableID
        obj.isRequired = this.isRequired
        obj.label = this.label
        obj.hasFees = this.hasFees
        obj.customText = this.customText
        obj.displayLabel = this.displayLabel
        obj.maximumValue = this.maximumValue
        obj.minimumValue = this.minimumValue
        obj.noQuestionID = this.noQuestionID
        obj.order = this.order
        obj.placeHolderText = this.placeHolderText
        obj.allowMultiple = this.allowMultiple
        obj.id = this.id
        // This copies questionType through the enum. It throws if the source holds an out-of-range
        // questionType.
        obj.qType = this.qType
        obj.restrictFutureDates = this.restrictFutureDates
        obj.easySelectDates = this.easySelectDates
        obj.type = this.type
        obj.isError = this.isError
        obj.denyTimeInFuture = this.denyTimeInFuture
        obj.dateTimeQuestionId = this.dateTimeQuestionId
        obj.yesQuestionID = this.yesQuestionID
        obj.maxDaysInPast = this.maxDaysInPast
        obj.helpText = this.helpText
        obj.maxDaysInFuture = this.maxDaysInFuture
        obj.yesQuestionIDs = this.yesQuestionIDs
        obj.noQuestionIDS = this.noQuestionIDS
        obj.linkText = this.linkText
        obj.linkURL = this.linkURL
        obj.minimumDigits = this.minimumDigits
        obj.maximumDigits = this.maximumDigits
        obj.speciesID = this.speciesID
        obj.defaultTodaysDate = this.defaultTodaysDate
        obj.restrictSpecialCharacters = this.restrictSpecialCharacters
        obj.internationalAddress = this.internationalAddress
        obj.addressAutoComplete = this.addressAutoComplete
        obj.addressVerification = this.addressVerification
        obj.defaultValue = this.defaultValue
        obj.imageURL = this.imageURL
        obj.imageLinkText = this.imageLinkText
        obj.hideExempt = this.hideExempt
        obj.showMap = this.showMap
        obj.enableSameAsMailing = this.enableSameAsMailing
        obj.enableAddressCounty = this.enableAddressCounty
        obj.labelFontHexColor = this.labelFontHexColor
        // The map is copied, so edits to one object's answers do not show in the other. A null
        // source becomes an empty map, so the clone never has null here.
        obj.additionalFormAnswers = this.additionalFormAnswers?.let { LinkedHashMap(it) } ?: LinkedHashMap()
        // Entries go into a new unmanaged dictionary, so the clone does not share the source's
        // dictionary. If the source is managed by a Realm, the clone can still be used outside
        // that Realm. An empty source gives an empty dictionary.
        val dictionary = realmDictionaryOf<Int>()
        for ((key, value) in this.subQuestionCodeTables) {
            dictionary[key] = value
        }
        obj.subQuestionCodeTables = dictionary
        obj.allowMultipleVehicles = this.allowMultipleVehicles
        obj.minimumDaysInFuture = this.minimumDaysInFuture
        obj.isMultiSelect = this.isMultiSelect
        obj.formCompositeQuestionId = this.formCompositeQuestionId
        obj.maxDate = this.maxDate
        obj.minDate = this.minDate
        obj.hideForIndividuals = this.hideForIndividuals
        return obj
    }
}
