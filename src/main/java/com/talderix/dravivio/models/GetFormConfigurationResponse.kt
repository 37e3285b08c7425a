/*
 * Stores a form's configuration as a Realm object keyed by formId, also Serializable and
 * Parcelable, with helpers that search its nested questions and code tables. Every lookup returns
 * null when formInformation or the searched list is absent. isActive checks the form type's active
 * and inactive dates against the current time.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.before
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class GetFormConfigurationResponse(
    @SerializedName("FormInformation") var formInformation: FormInformation? = null,
    @PrimaryKey var formId: Int = 0,
    @SerializedName("MD5Hash") var md5Hash: String? = null,
) : RealmObject, Serializable, Parcelable {
    /**
     * Clears every question's answer in place and returns this same instance, so a call can be
     * chained.
     */
    fun clearFormAnswers(): GetFormConfigurationResponse {
        formInformation?.formQuestions?.forEach {
            it.answer = null
        }

        return this
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the first match, and a null id matches only a table whose codeTableID is also null.
     */
    fun findCodeTableByID(codeTableID: Long?): CodeTableInformation? {
        return formInformation?.codeTableInformation?.find { it.codeTableID == codeTableID }
    }

    fun findQuestionById(questionId: Long): FormQuestion? {
        return formInformation?.formQuestions?.find { it.id == questionId }
    }

    /**
     * Matches by questionId when one is set, otherwise by alias ignoring case, so several
     * questions may be returned.
     */
    fun findQuestionFromHarvestRecordAnswer(answer: HarvestRecordAnswer): List<FormQuestion>? {
        return if (answer.questionId != null) {
            formInformation?.formQuestions?.filter { it.id == answer.questionId }
        } else {
            formInformation?.formQuestions?.filter {
                it.alias.equals(answer.alias, true)
            }
        }
    }

    fun getAllQuestionsWithType(questionType: QuestionType): MutableList<FormQuestion>? {
        return formInformation?.getAllQuestionsWithType(questionType)
    }

    /**
     * A missing date sets no limit. The form is inactive unless activeDate.before(now) and
     * inactiveDate.after(now) both return true.
     */
    fun isActive(): Boolean {

        if(formInformation?.formType?.activeDate != null) {
            if(formInformation?.formType?.activeDate?.before(RealmInstant.now()) != true) return false
        }

        if(formInformation?.formType?.inactiveDate != null) {
            if(formInformation?.formType?.inactiveDate?.after(RealmInstant.now()) != true) return false
        }
        return true
    }
}
