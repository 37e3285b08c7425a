package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.io.Serializable

/**
 * Persisted as an embedded Realm object and parsed by Gson, which calls postJsonCleanup
 * afterwards.
 */
@Parcelize
open class FormQuestion(

    var acceptDecimal: Boolean = false,
    var adminQuestion: Boolean = false,
    var alias: String? = null,
    var answer: String?,
    @Ignore
    var filteredPickerList: List<CodeTableValue> = listOf(),
    @SerializedName("CodeTable")
    var codeTable: String?,
    @SerializedName("CodeTableDatabaseTable")
    var codeTableDatabaseTable: String?,
    @SerializedName("codeTableId")
    var codeTableID: Long?,
    var isRequired: Boolean = false,
    var label: String? = "",
    @SerializedName("HasFees")
    var hasFees: Boolean = false,
    @SerializedName("CustomText")
    var customText: String?,
    @SerializedName("DisplayLabel")
    var displayLabel: String?,
    var maximumValue: Double?,
    var minimumValue: Double?,
    @SerializedName("noQuestionId")
    var noQuestionID: Int?,
    var order: Long?,
    var placeHolderText: String?,
    var allowMultiple: Boolean,
    @SerializedName("questionId")
    var id: Long,
    var questionType: Int,
    var restrictFutureDates: Boolean = false,
    var easySelectDates: Boolean = false,
    var type: String? = "",
    var isError: Boolean = false,
    @SerializedName("DenyTimeInFuture")
    var denyTimeInFuture: Boolean = false,
    @SerializedName("DateTimeQuestionId")
    var dateTimeQuestionId: Int = -1,
    @SerializedName("yesQuestionId")
    var yesQuestionID: Int? = null,
    @SerializedName("maxDaysInPast")
    var maxDaysInPast: Int? = -1,
    var helpText: String? = "",
    @SerializedName("MaxDaysInFuture")
    var maxDaysInFuture: Int? = 0,
    @SerializedName("yesQuestionIds")
    var yesQuestionIDs: String? = "" ,
    @SerializedName("noQuestionIds")
    var noQuestionIDS: String? = "",
    @SerializedName("linkText")
    var linkText: String? = null,
    @SerializedName("linkUrl")
    var linkURL: String? = null,
    var minimumDigits: Long? = 0L,
    var maximumDigits: Long? = 0L,
    @SerializedName("speciesId")
    var speciesID: Long? = -1L,
    var defaultTodaysDate: Boolean = false,
    var restrictSpecialCharacters: Boolean = false,
    var internationalAddress: Boolean = false,
    var addressAutoComplete: Boolean = false,
    var addressVerification: Boolean = false,
    @SerializedName("DefaultValue")
    var defaultValue: String?,
    @SerializedName("imageUrl")
    var imageURL: String? = null,
    var imageLinkText: String? = null,
    var hideExempt: Boolean = false,
    @SerializedName("ShowMap")
    var showMap: Boolean = false,
    @SerializedName("EnableSameAsMailing")
    var enableSameAsMailing: Boolean = false,
    @SerializedName("EnableAddressCounty")
    var enableAddressCounty: Boolean = false,
    @SerializedName("LabelFontHexColor")
    var labelFontHexColor: String? = null,
    @Ignore
    var additionalFormAnswers: MutableMap<String, String>? = hashMapOf(),
    @SerializedName("SubQuestionCodeTables")
    var subQuestionCodeTables: @RawValue RealmDictionary<Int> = realmDictionaryOf(),
    @SerializedName("AllowMultipleVehicles")
    var allowMultipleVehicles: Boolean = false,
    @SerializedName("MinimumDaysInFuture")
    var minimumDaysInFuture: Int? = null,
    @SerializedName("IsMultiSelect")
    var isMultiSelect: Boolean = false,
    @SerializedName("FormCompositeQuestionId")
    var formCompositeQuestionId: Int? = null,
    @SerializedName("MaxDate")
    var maxDate: @RawValue RealmInstant? = null,
    @SerializedName("MinDate")
    var minDate: @RawValue RealmInstant? = null,
    @SerializedName("HideForIndividuals")
    var hideForIndividuals: Boolean = false
): Serializable, Parcelable, EmbeddedRealmObject, GsonPostProcessable, NumericIdentifiable, Cloneable
{

    // The identifier is the id read from "questionId".
    override val identifier: Long
        get() = id

    override fun postJsonCleanup()
    {
        // Any answer carried in the JSON is dropped, so a freshly parsed question always starts
        // unanswered.
        answer = null
        // Only the exact lowercase string "time" matches; any other casing leaves questionType as
        // the server sent it.
        if(type == "time")
        {
            // The server's questionType is overwritten here, so every "time" question ends up with
            // questionType 15.
            questionType = 15

            // Fill the picker only when it is empty, so a list already set is kept. The list is
            // @Ignore and not stored by Realm.
            if(filteredPickerList.isNullOrEmpty()) {
                filteredPickerList = QuestionaireViewModel.QuestionaireController.getTimes(this)
            }
        }
    }
    // Object.clone makes a shallow copy, so the lists, the answers map and the dictionary stay
    // shared with the original.
    override fun clone(): FormQuestion = super.clone() as FormQuestion

}
