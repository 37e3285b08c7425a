package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class FormQuestion : EmbeddedRealmObject, Serializable, GsonPostProcessable, NumericIdentifiable, Cloneable, Parcelable {
    var id = 0L

    @SerializedName("fieldQuestionId")
    var fieldQuestionID: Int? = 0

    @SerializedName("FormQuestionId")
    var formQuestionId: Int? = 0

    @SerializedName("HeaderID")
    var headerID: Int? = 0
        set(value) {
            field = value
            if (value != null) id = value.toLong()
        }

    @SerializedName("FieldName")
    var fieldName: String? = null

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

    @SerializedName("DisplayLabel")
    var displayLabel: String? = null

    @SerializedName("Active")
    var active: Boolean = false

    @SerializedName("SelectImageRequired")
    var selectImageRequired: Boolean = false

    @SerializedName("SequenceID")
    var sequenceID: Int? = 0

    @SerializedName("codeTableId")
    var codeTableID: Long? = 0L

    @SerializedName("CodeTable")
    var codeTable: String? = null

    @SerializedName("CodeTableDatabaseTable")
    var codeTableDatabaseTable: String? = null

    var codeTableValues: MutableMap<String?, String>? = null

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

    @SerializedName("SplashImage")
    var splashImage: String? = null
        set(value) {
            field = value
            hasSplashImage = value != null
        }

    @SerializedName("PhotoGallery")
    var photoGallery: Boolean? = false

    @SerializedName("DenyTimeInFuture")
    var denyTimeInFuture = false

    @SerializedName("DefaultValue")
    var defaultValue: String? = null

    @SerializedName("DateTimeQuestionId")
    var dateTimeQuestionId = 0

    @SerializedName("CustomText")
    var customText: String? = null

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

    var defaultTodaysDate = false

    @SerializedName("NewLine")
    var newLine = false
    var hasSplashImage = false
    var easySelectDates = false
    var isTreeRoot = false

    init {
        fieldName = null
    }

    /**
     * Runs after Gson fills the fields. When fieldName is null, id keeps whatever the headerID
     * setter gave it. Null Int? fields print as "null" in the string, so they still feed the hash.
     */
    override fun postProcessGSON(context: Any?) {
        if (fieldName != null) {
            // Derive an id from the fields that identify this question
            id = (headerID.toString() + sequenceID + fieldName.hashCode() + codeTableID.hashCode()).hashCode().toLong()
        }
    }

    /**
     * Equality and hash use only id, so questions that differ in every other field still match.
     * Changing id while the object sits in a hash set or map breaks lookup.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is FormQuestion) {
            false
        } else other.id == id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout, so a reader must read the same types in the same
     * order. writeValue stores a type tag, so nullable boxed values survive as null. writeString
     * handles null strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeValue(fieldQuestionID)
        dest.writeValue(formQuestionId)
        dest.writeValue(headerID)
        dest.writeString(fieldName)
        dest.writeValue(fieldTypeId)
        dest.writeValue(fieldLength)
        dest.writeString(labelCoords)
        dest.writeString(labelCoordsBody)
        dest.writeString(fieldCoords)
        dest.writeString(displayLabel)
        // These booleans go out as ints 1 or 0. The later writeValue booleans carry a type tag
        // instead, and each must be read back the same way.
        dest.writeInt((if (active) 1 else 0).toByte().toInt())
        dest.writeInt((if (selectImageRequired) 1 else 0).toByte().toInt())
        dest.writeValue(sequenceID)
        dest.writeValue(codeTableID)
        dest.writeString(codeTable)
        dest.writeString(codeTableDatabaseTable)
        // The entry count comes first, then the string pairs. A null map writes 0, so a reader
        // cannot tell it apart from an empty one.
        if (codeTableValues != null) {
            dest.writeInt(codeTableValues!!.size)
            for ((key, value) in codeTableValues!!) {
                if (key != null) dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(yesLabelOverride)
        dest.writeString(noLabelOverride)
        dest.writeValue(controlPositionID)
        dest.writeInt((if (diagnostics) 1 else 0).toByte().toInt())
        dest.writeValue(numberStepperMinValue)
        dest.writeValue(numberStepperMaxValue)
        dest.writeValue(imageModeMax)
        dest.writeValue(imageModeWidth)
        dest.writeValue(imageModeHeight)
        dest.writeString(splashImage)
        dest.writeInt(if (hasSplashImage) 1 else 0)
        dest.writeValue(photoGallery)
        dest.writeInt(if (denyTimeInFuture) 1 else 0)
        dest.writeString(defaultValue)
        dest.writeInt(if (easySelectDates) 1 else 0)
        dest.writeValue(dateTimeQuestionId)
        dest.writeValue(hasNotes)
        dest.writeValue(isTreeRoot)
        dest.writeValue(translate)
    }

    companion object CREATOR : Parcelable.Creator<FormQuestion> {
        override fun createFromParcel(parcel: Parcel): FormQuestion {
            return TODO("Provide the return value")
        }

        override fun newArray(size: Int): Array<FormQuestion?> {
            return TODO("Provide the return value")
        }
    }
}
