package com.talderix.dravivio.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.io.Serializable
import java.util.Date

class FormQuestion() : Serializable, Parcelable, NumericIdentifiable, EmbeddedRealmObject, GsonPostProcessable, Cloneable {

    var leftCriteria: SubtypeValue? = null
    var rightCriteria: SubtypeValue? = null
    @PrimaryKey
    open var javaid: Long = 0

    var fieldID: Int = 0

    @SerializedName("Hint")
    var hint: String? = null

    var adminQuestion: Boolean = false

    @SerializedName("AllowMultipleVehicles")
    var allowMultipleVehicles: Boolean = false

    var allowMultiple: Boolean = false

    var maxLength: Int = -1
    var enableCondition: Boolean = false
    @SerializedName("OrderNumber")
    var order: Int = 0

    @SerializedName("FormItemResponseDisplayName")
    var question: String? = null

    @SerializedName("Field")
    var fieldName: String? = null

    @SerializedName("FormItemId")
    var webFormItemId: String? = null

    @SerializedName("FormItemResponseType")
    var fieldType: QuestionType? = null

    var isRequired: Boolean = false

    var fieldList: RealmList<Value?>? = realmListOf()

    var acceptDecimal: Boolean = false

    var addressAutoComplete: Boolean = false

    var addressVerification: Boolean = false

    // Kept only in memory, not persisted by Realm
    @Ignore
    var additionalFormAnswers: Map<String?, String?>? = null

    var dateValue: Date? = null
    var issueDateValue: Date? = null

    var alias: String? = null

    @SerializedName("IsMultiSelect")
    var isMultiSelect: Boolean = false

    @SerializedName("Min")
    var minLength: Int? = 0

    @SerializedName("Max")
    var maxLen: Int? = 0

    @SerializedName("WebEquation")
    var equation: String? = null

    var answer: String? = null

    @SerializedName("IdCapture")
    var idCapture: Boolean = false

    /**
     * Transient keeps this list out of Java serialization, and Gson skips it by default.
     */
    @Transient
    var subFormList: RealmList<WebForm> = realmListOf()
    var currentFormList: SubWebForms? = null

    var layerUrl: String? = null
    var label: String? = null
    var edit: Boolean = false

    class Value : Serializable, RealmObject {
        @SerializedName("CategoryName")
        var categoryName: String? = null
        var categoryValue: String? = null
        var subTypeValue: String? = null
        var categoryId: Long = 0
        var isSelected: Boolean? = false
        /**
         * Identity is categoryId alone, so two values with the same id but different names or
         * selection count as equal; hashCode follows the same key.
         */
        override fun equals(obj: Any?): Boolean {
            return if (!(obj is Value)) false else this.categoryId == obj.categoryId
        }

        override fun hashCode(): Int {
            return categoryId.hashCode()
        }

        override fun toString(): String {
            // Throws if categoryName is null, so display code relies on every listed value having
            // a name.
            return categoryName!!
        }
    }

    class SubtypeValue : Serializable, EmbeddedRealmObject {
        var fieldList: RealmList<Value?>? = realmListOf()
        /**
         * Defers to the superclass, so fieldList contents play no part in equality.
         */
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

    /**
     * The value reported here is the display order, not fieldID.
     */
    override fun itemValue(): Int {
        return order
    }

    override fun setRealmId(realmId: Int) {
        fieldID = realmId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed sequence, so whatever reads the parcel must read them back in
     * exactly this order. fieldType must be non-null or this throws, and additionalFormAnswers
     * must be a HashMap or null for the cast at the end.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fieldID)
        dest.writeByte(if (isRequired) 1.toByte() else 0.toByte())
        dest.writeByte(if (acceptDecimal) 1.toByte() else 0.toByte())
        dest.writeString(hint)
        dest.writeString(question)
        dest.writeString(fieldName)
        dest.writeString(answer)
        dest.writeString(fieldType!!.name)
        dest.writeList(fieldList)
        dest.writeValue(dateValue)
        dest.writeParcelable(currentFormList, flags)
        dest.writeString(alias)
        // Unlike the flags above, idCapture goes through writeValue with a type tag, so it has to
        // be read back with readValue, not readByte.
        dest.writeValue(idCapture)
        dest.writeString(webFormItemId)
        dest.writeSerializable(additionalFormAnswers as HashMap<String?, String?>?)
    }

    val realSubForms: ArrayList<WebForm>
        get() {
            return ArrayList()
        }

    /**
     * A null or empty answer reads as "". The setter stores the note as given, so setting ""
     * leaves answer empty, not null.
     */
    var noteText: String
        get() = if (TextUtils.isEmpty(answer)) {
            ""
        } else answer.toString()
        set(note) {
            answer = note
        }
}
