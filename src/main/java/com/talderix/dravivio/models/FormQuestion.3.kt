package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import app.solar.LabelFormatter
import java.io.Serializable

open class FormQuestion : Serializable, Parcelable, NumericIdentifiable, EmbeddedRealmObject, GsonPostProcessable, Cloneable {
    var answer: String? = null

    var label: String? = null

    @SerializedName("CodeTable")
    var codeTable: String? = null

    @SerializedName("CodeTableDatabaseTable")
    var codeTableDatabaseTable: String? = null

    /**
     * Unlike the capitalised keys, this JSON key is lowercase "codeTableId". Gson matches names
     * exactly, so changing the case leaves this field unfilled.
     */
    @SerializedName("codeTableId")
    var codeTableID: Long? = null
    /**
     * Decides whether getFormLabel adds the asterisk.
     */
    var isRequired = false

    @SerializedName("HasFees")
    var hasFees = false


    @SerializedName("CustomText")
    var customText: String? = null

    @SerializedName("DisplayLabel")
    var displayLabel: String? = null

    var easySelectDates = false

    @SerializedName("DenyTimeInFuture")
    var denyTimeInFuture = false

    @SerializedName("DateTimeQuestionId")
    var dateTimeQuestionId = 0


    var helpText: String? = null

    var defaultTodaysDate = false

    @SerializedName("DefaultValue")
    var defaultValue: String? = null

    @SerializedName("EnableSameAsMailing")
    var enableSameAsMailing: Boolean = false

    @SerializedName("EnableAddressCounty")
    var enableAddressCounty: Boolean = false

    // Held in memory only, not stored in Realm.
    @Ignore
    var filteredPickerList: List<CodeTableValue>? = null

    @SerializedName("FormCompositeQuestionId")
    var formCompositeQuestionId: Int? = null

    /**
     * Required questions get " *" as the suffix and others get an empty string. The content
     * description below relies on this marker being an asterisk.
     */
    fun getFormLabel(): String {
        return LabelFormatter.format(label, if (isRequired) " *" else "")
    }

    fun getFormLabelContentDescription(): String {
        // Every "*" is removed, not only the required marker, so an asterisk that is part of the
        // label text is dropped as well.
        return getFormLabel().replace("*", "")
    }
}
