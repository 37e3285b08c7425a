package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import dates.DateRange
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import java.io.Serializable
import java.time.LocalDate

/**
 * Realm and Gson create instances through the empty constructor, then fill the fields.
 */
open class FormQuestion constructor() : Serializable, Parcelable, NumericIdentifiable, EmbeddedRealmObject, GsonPostProcessable, Cloneable {
    var minimumValue: Double? = null
    var order: Long? = null
    var placeHolderText: String? = null
    var type: String? = null
    var restrictFutureDates = false
    var isError = false
    /**
     * Gson matches these annotation strings, not the property names. A property can be renamed,
     * but each string must keep the payload's exact casing, such as "ShowMap".
     */
    @SerializedName("yesQuestionIds")
    var yesQuestionIDs: String? = null
    @SerializedName("yesQuestionId")
    var yesQuestionID: Int? = null
    @SerializedName("noQuestionIds")
    var noQuestionIDS: String? = null
    @SerializedName("noQuestionId")
    var noQuestionID: Int? = null
    var minimumDigits: Long? = null
    @SerializedName("speciesId")
    var speciesID: Long? = null
    var restrictSpecialCharacters = false
    @SerializedName("ShowMap")
    var showMap = false
    @SerializedName("SubQuestionCodeTables")
    var subQuestionCodeTables: RealmDictionary<Int>? = null

    /**
     * Built on every read from both the single ID and the ID string, so changing either field
     * changes the result.
     */
    val yesQuestionIds: List<Int>
        get() = getQuestionIdsList(yesQuestionID, yesQuestionIDs)

    val noQuestionIds: List<Int>
        get() = getQuestionIdsList(noQuestionID, noQuestionIDS)

    /* ----------------------------------------------------------------------------------------
    qType
    ---------------------------------------------------------------------------------------- */
    // the question type whose ordinal matches the stored question type, if any
    val qType: QuestionType?
        get() = QuestionType.entries.firstOrNull { it.ordinal == getQuestionType() }

    /* ----------------------------------------------------------------------------------------
    validDateRange
    ---------------------------------------------------------------------------------------- */
    val validDateRange: DateRange
        get() {
            var minValidDate: LocalDate? = getMinValidDate()
            var maxValidDate: LocalDate? = getMaxValidDate()

            // when only one bound is known, use it for both ends of the range
            if (minValidDate != null && maxValidDate == null) {
                maxValidDate = minValidDate
            } else if (minValidDate == null && maxValidDate != null) {
                minValidDate = maxValidDate
            }
            // When neither bound is known, both ends of the range stay null.
            return DateRange(minValidDate, maxValidDate)
        }

    /* ----------------------------------------------------------------------------------------
    gsonPostProcess
    ---------------------------------------------------------------------------------------- */
    override fun gsonPostProcess() {
        // JSON that omits or nulls the table leaves this null. Replacing it with an empty
        // dictionary lets readers use it without a null check.
        if (subQuestionCodeTables == null) {
            subQuestionCodeTables = realmDictionaryOf()
        }
    }
}
