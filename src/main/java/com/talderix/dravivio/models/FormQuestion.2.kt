package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.RetrofitApiClient
import com.talderix.dravivio.services.toDate
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.time.LocalDate
import kotlin.math.abs

@Parcelize
open class FormQuestion() : Serializable , Cloneable, EmbeddedRealmObject, Parcelable,
    NumericIdentifiable,GsonPostProcessable {
    @SerializedName("QuestionId")
    var id: Int? = null
    var questionType: Int = 0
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
    @SerializedName("AllowMultipleVehicles")
    var allowMultipleVehicles: Boolean = false
    @SerializedName("MaxReadOnly")
    var maxReadOnly: String? = null
    var acceptDecimal: Boolean = false
    var allowMultiple: Boolean = false
    var addressAutoComplete: Boolean = false
    var addressVerification: Boolean = false
    var adminQuestion: Boolean = false
    var alias: String? = null
    @Ignore
    var additionalFormAnswers: Map<String, String>? = null

    fun optionsRequired(): Boolean {
        // A null value counts as not required.
        return optionsRequired == true
    }

    open fun forcedDates(): List<LocalDate?> {
        val dates: MutableList<LocalDate?> = mutableListOf()

        // A null raw value yields an empty list without parsing, the same result as an unparseable
        // one.
        if (forcedDatesRaw == null) return emptyList()

        // Any parse failure discards every date, not just the bad entry, so callers see either all
        // forced dates or none.
        return try {
            forcedDatesRaw?.split(";")?.forEach {
                // Empty segments, such as those from "a;;b" or a trailing ";", are skipped rather
                // than parsed.
                if (it.isNotEmpty()) {
                    dates.add(CommonUtils.parseDate(it))
                }
            }

            dates.toList()
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    private fun forcedDates(dates: List<LocalDate?>) {
        // An empty list is stored as "" rather than null, which reads back as an empty list. Every
        // entry must be non-null, or the !! throws.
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
        val forcedDatesMut = forcedDates.filterNotNull()
        if (forcedDatesMut.isEmpty())
            // With no usable forced dates the limit itself is returned, which may be LocalDate.MIN
            // or LocalDate.MAX when no bound was set.
            return if (searchForMin) low else high

        val list = forcedDatesMut.filter { it >= low && it <= high }.toMutableList()
        var newLimit = false
        // The low limit competes as a candidate only when it is on or after the earliest forced
        // date.
        if (searchForMin && low >= forcedDatesMut.min()) {
            list.add(low)
            newLimit = true
        }
        if (!searchForMin && !newLimit && high <= forcedDatesMut.max()) {
            list.add(high)
            newLimit = true
        }
        // When future dates are restricted, a high limit of today or earlier is always a candidate
        // in the max search.
        if (!searchForMin && !newLimit && restrictFutureDates && high <= LocalDate.now())
            list.add(high)

        if (list.isEmpty()) {
            // Even with no candidate, a limit that equals today is still returned as a usable
            // date.
            if (high == LocalDate.now() || low == LocalDate.now())
                return LocalDate.now()

            return null
        }

        var best = list[0]

        if (list.size > 1) {
            // The strict comparison keeps the earlier entry on ties. With today as day 100,
            // candidates 97 and 102 give 102, and candidates 98 and 102 give 98.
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

    private val maxValidDate: LocalDate?
        get() {
            val withMaxDaysInFuture = maxDaysInFuture?.let { LocalDate.now().plusDays(it.toLong()) }
            val highInstant = CommonUtils.toLocalDate(LocalDate.now(), maxDate?.toDate()) ?: LocalDate.MAX
            val lowInstant = CommonUtils.toLocalDate(LocalDate.now(), minDate?.toDate()) ?: LocalDate.MIN

            // With future dates restricted, today is the only forced date considered for the
            // maximum.
            return if (restrictFutureDates)
                getClosestDateInRange(listOf(LocalDate.now()), lowInstant, highInstant, false)
            else
                getClosestDateInRange(listOf(withMaxDaysInFuture), lowInstant, highInstant, false)
        }

    private val minValidDate: LocalDate?
        get() {
            val withMinimumDaysInFuture = minimumDaysInFuture?.let { LocalDate.now().plusDays(it.toLong()) }
            val withMaxDaysInPast = maxDaysInPast?.let { LocalDate.now().minusDays(it.toLong()) }
            val lowInstant = CommonUtils.toLocalDate(LocalDate.now(), minDate?.toDate()) ?: LocalDate.MIN
            val highInstant = CommonUtils.toLocalDate(LocalDate.now(), maxDate?.toDate()) ?: LocalDate.MAX

            // Both offsets are null-filtered inside the search, so if neither is set the result is
            // the low limit.
            val res = getClosestDateInRange(listOf(withMinimumDaysInFuture,withMaxDaysInPast), lowInstant, highInstant, true)

            if (res != null) {
                val isFuture = res > LocalDate.now()

                // A minimum that lies after today is rejected when future dates are restricted,
                // because no date could satisfy both.
                if (restrictFutureDates && isFuture)
                    return null
            }

            return res
        }

    private val forcedDates: List<LocalDate?>?
        get() {
            return forcedDates()
        }

    var maxDate: RealmInstant? = null

    var minDate: RealmInstant? = null


    /**
     * Helper method to translate list of questionIds in json format to list of Integers.
     *
     * @param currQuestion The id of the current question, appended to the list if not null
     * @param requiredQuestions The question ids as a json list
     * @return List of Integers
     */
    private fun getQuestionIdsList(currQuestion: Int?, requiredQuestions: String): List<Int> {
        val responseList = ArrayList<Int>()
        val listType = object : TypeToken<List<Int>>() {}.type
        val gson: Gson = RetrofitApiClient.gson
        // A null result from Gson, for example from the JSON literal null, leaves the list empty
        // instead of failing.
        val questions: List<Int>? = gson.fromJson(requiredQuestions, listType)

        if (questions != null) {
            responseList.addAll(questions)
        }

        if (currQuestion != null) {
            // The current id is always placed last, after the parsed ids.
            responseList.add(currQuestion)
        }

        return responseList
    }
}
