package com.talderix.dravivio.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.Serializable

@SuppressLint("ParcelCreator")
open class FormQuestion() : Serializable, Parcelable, NumericIdentifiable, EmbeddedRealmObject,
    GsonPostProcessable, Cloneable {
    @SerializedName("Id")
    override var id: Int = 0
    @SerializedName("CustomDataEntryFormQuestionId")
    var customDataEntryFormQuestionId: Int? = null
    @SerializedName("Text")
    var text: String? = null
    @SerializedName("HintText")
    var hintText: String? = null
    @SerializedName("Required")
    var required: Boolean = false
    @SerializedName("Order")
    var order: Int? = null
    @SerializedName("FormId")
    var formId: Int? = null
    @SerializedName("FormCode")
    var formCode: String? = null
    @SerializedName("InputAnswerTypeId")
    var inputAnswerTypeId: Int? = null
    @SerializedName("InputAnswerInputTypeId")
    var inputAnswerInputTypeId: Int? = null
    var maximumDigits: Long? = null
    @SerializedName("DecimalPlaces")
    var decimalPlaces: Int? = null
    @SerializedName("MinimumLength")
    var minimumLength: Int? = null
    @SerializedName("MaximumLength")
    var maximumLength: Int? = null
    @SerializedName("MinimumValue")
    var minimumValue: Double? = null
    /**
     * Gson matches keys case-sensitively, so this key must arrive in lowercase-initial form,
     * unlike its neighbours.
     */
    @SerializedName("maxDaysInPast")
    var maxDaysInPast: Int? = null
    @SerializedName("MaxDaysInFuture")
    var maxDaysInFuture: Int? = null
    @SerializedName("MinimumDaysInFuture")
    var minimumDaysInFuture: Int? = null
    @SerializedName("SelectChoices")
    var selectChoices: String? = null
    @SerializedName("MinDate")
    var minDate: RealmInstant? = null
    var maximumValue: Double? = null
    var maxDate: RealmInstant? = null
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

    // No state is written; the parcel constructor restores a default question.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flag that indicates whether or not this question needs to be validated against
     * constraints (e.g. max length for a string or minimum value for an integer)
     */
    fun needsValidation(): Boolean {
        // Only these six bounds count. A question with just minimumLength, maximumDigits or
        // decimalPlaces set reports false.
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
        // A null order is treated as 0, and the label is 1-based: order 2 prints "order: 3", and
        // null prints "order: 1".
        val order = this.order ?: 0
        return "[, order: " + (order + 1) + ": " + QuestionAnswerType.typeNameById(
            inputAnswerTypeId
        ) + "  " + QuestionAnswerInputType.typeNameById(inputAnswerInputTypeId) + "]"
    }

    override fun equals(other: Any?): Boolean {
        return id == (other as FormQuestion?)!!.id
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        val newQuestion = FormQuestion()
        newQuestion.id = this.id
        newQuestion.customDataEntryFormQuestionId = this.customDataEntryFormQuestionId
        newQuestion.formId = this.formId
        newQuestion.text = this.text
        newQuestion.hintText = this.hintText
        newQuestion.inputAnswerTypeId = this.inputAnswerTypeId
        newQuestion.inputAnswerInputTypeId = this.inputAnswerInputTypeId
        newQuestion.maximumDigits = this.maximumDigits
        newQuestion.decimalPlaces = this.decimalPlaces
        newQuestion.maxDaysInPast = this.maxDaysInPast
        newQuestion.gpsParameter = this.gpsParameter
        newQuestion.maximumLength = this.maximumLength
        newQuestion.minimumValue = this.minimumValue
        newQuestion.maximumValue = this.maximumValue
        newQuestion.maxDaysInFuture = this.maxDaysInFuture
        newQuestion.minimumDaysInFuture = this.minimumDaysInFuture
        newQuestion.required = this.required
        newQuestion.formCode = this.formCode
        newQuestion.order = this.order
        newQuestion.minimumLength = this.minimumLength
        newQuestion.minDate = this.minDate
        newQuestion.maxDate = this.maxDate
        newQuestion.gpsPreference = this.gpsPreference
        newQuestion.customDataEntryFormQuestionStatusId = this.customDataEntryFormQuestionStatusId
        return newQuestion
    }

    /**
     * Parses selectChoices into a new list on every call. Changing the returned choices leaves the
     * stored JSON string untouched. A null string gives null without invoking Gson.
     */
    fun getSelectChoicesAsList(): RealmList<FormChoice?>? {
        return if (selectChoices == null) null else Gson().fromJson<List<FormChoice?>?>(
            this.selectChoices,
            (object : TypeToken<MutableList<FormChoice?>?>() {
            }).type
        )?.toRealmList()
    }

    /**
     * Numbers choices by their position in the JSON array, starting at 0.
     */
    override fun afterDeserialization() {
        val choices = getSelectChoicesAsList()
        if (choices != null) {
            choices.forEachIndexed { i, choice ->
                choice?.order = i
            }
        }

    }

    /**
     * Fills a question in place. id is not assigned here and keeps its current value.
     */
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
        this.required = required
        this.formCode = formCode
        this.order = order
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormQuestion?> =
            object : Parcelable.Creator<FormQuestion?> {
                override fun createFromParcel(parcel: Parcel): FormQuestion? {
                    // Reads nothing from the parcel, mirroring the empty writeToParcel, so the
                    // result is a default question.
                    return FormQuestion(parcel)
                }

                override fun newArray(size: Int): Array<FormQuestion?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
