/*
 * Carries one form type's settings, with no logic. Gson fills it from the JSON key named on each
 * field, and Realm stores it embedded inside a parent object. A nullable field stays null when the
 * JSON lacks its key. A Boolean stays false in that case.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class FormType : EmbeddedRealmObject, Serializable {
    @SerializedName("Description")
    var description: String? = null

    @SerializedName("CategoryID")
    var categoryID: Long? = null

    @SerializedName("DedicatedTableOnly")
    var dedicatedTableOnly: Boolean = false

    @SerializedName("SubmitButtonText")
    var submitButtonText: String? = null

    @SerializedName("ActiveDate")
    var activeDate: RealmInstant? = null

    /**
     * minAge and maxAge are both null when the JSON gives no age bound, so check for null before
     * comparing an age.
     */
    @SerializedName("MinAge")
    var minAge: Long? = null

    @SerializedName("AllowExempt")
    var allowExempt: Boolean = false

    /**
     * Kept as the raw string, unlike activeDate and inactiveDate, so no date parsing is applied to
     * it.
     */
    @SerializedName("LastUpdated")
    var lastUpdated: String? = null

    @SerializedName("InactiveDate")
    var inactiveDate: RealmInstant? = null

    @SerializedName("MaxAllowed")
    var maxAllowed: Int? = null

    @SerializedName("MaxAge")
    var maxAge: Long? = null

    /**
     * Read from its own key, FormCategory, apart from CategoryID; nothing here keeps the two in
     * step.
     */
    @SerializedName("FormCategory")
    var formCategory: Long? = null

    @SerializedName("Alias")
    var alias: String? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("ConfirmationText")
    var confirmationText: String? = null

    @SerializedName("SpeciesID")
    var speciesID: Int? = null

    @SerializedName("RequireCustomerReview")
    var requireCustomerReview: Boolean = false

    @SerializedName("ConfirmationMsg")
    var confirmationMsg: String? = null

    @SerializedName("SpeciesType")
    var speciesType: String? = null

    @SerializedName("RequireLinkedLicensesToReportHarvest")
    var requireLinkedLicensesToReportHarvest: Boolean = false

    /**
     * An Int, while categoryID and formCategory are Long, so compare them with care.
     */
    @SerializedName("FormID")
    var formID: Int? = null
}
