package app.harvest

import app.form.CompositeQuestionListAdapter
import app.form2.QuestionViewModel
import com.talderix.dravivio.models.Address2
import com.talderix.dravivio.models.AddressFields
import com.google.gson.Gson
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CodeTableValues
import com.talderix.dravivio.models.CompositeQuestionCodeTableValue
import com.talderix.dravivio.models.FormCompositeQuestion
import com.talderix.dravivio.models.FormInformation

/*
 * What the composite question dialog (CompositeQuestionDialog) reads and writes, under the names
 * it uses: the form's composite question for a question, code table values in their composite
 * form, addresses in their stored (Address2) form, and the entry list's rows.
 */

/** The composite question (its parts) that belongs to the form question [questionId]. */
internal fun FormInformation.getCompositeQuestionByQuestionId(questionId: Long): FormCompositeQuestion? =
    formCompositeQuestions.find { it.questionId.toLong() == questionId }

/** A composite code table answer is stored by the value's id. */
internal val CompositeQuestionCodeTableValue.id: String?
    get() = valueId

/** The form's code table value as a composite answer holds it (its text and id). */
internal fun CodeTableValues.toCompositeQuestionCTV(): CompositeQuestionCodeTableValue {
    val value = this
    return CompositeQuestionCodeTableValue().apply {
        display = value.display
        valueId = value.valueId
    }
}

/** The stored form of an address answer, read back with Address2.fromJson. */
internal fun Address2.toJsonString(): String = Gson().toJson(this)

/** The address as a composite answer stores it (Address2 JSON), states resolved through [statesCodeTable]. */
internal fun AddressFields.toAddress(statesCodeTable: List<CodeTableValue>): Address2 =
    Address2.fromAddress(this, statesCodeTable)

/** The state code table addresses are converted with (the country's states, from States.json). */
internal fun QuestionViewModel.getCountryId(): List<CodeTableValue> = getStates()

/** Shows [entries] as the list's rows. */
internal fun CompositeQuestionListAdapter.submitList(entries: List<FormCompositeQuestion>?) {
    questions = entries ?: emptyList()
    notifyDataSetChanged()
}

/** Each row's answers (question number to answer), in order. */
internal val CompositeQuestionListAdapter.currentList: List<Map<Int, String>>
    get() = questions.map { it.answers }
