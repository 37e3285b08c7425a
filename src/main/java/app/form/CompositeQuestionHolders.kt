package app.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompositeQuestionGroupBinding
import app.ui.binding.CompositeQuestionBinding
import com.talderix.dravivio.models.CompositeQuestion
import kotlin.jvm.internal.Ref

/** A row of a composite question's list: its adapter and its binding. */
class CompositeQuestionViewHolder(
    val adapter: CompositeQuestionAdapter,
    val binding: CompositeQuestionBinding
) : RecyclerView.ViewHolder(binding.root)

/**
 * The text fields of a composite question (kind 0 text area, 1 text box, 2 number): each change
 * becomes the entry's answer to that question.
 */
class AnswerTextWatcher(
    private val adapter: CompositeQuestionAdapter,
    private val question: CompositeQuestion,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.compositeQuestion.answers[question.questionNumber] = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * The day (kind 0), month (1) and year (2) fields of a composite date: each change stores the
 * date as month/day/year from the edited field and the two others (day: month and year; month:
 * day and year; year: day and month).
 */
class DateTextWatcher(
    private val firstOther: EditText,
    private val secondOther: EditText,
    private val adapter: CompositeQuestionAdapter,
    private val question: CompositeQuestion,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val edited = s.toString()
        val date = when (kind) {
            0 -> "${firstOther.text}/$edited/${secondOther.text}"
            1 -> "$edited/${firstOther.text}/${secondOther.text}"
            else -> "${secondOther.text}/${firstOther.text}/$edited"
        }
        adapter.compositeQuestion.answers[question.questionNumber] = date
    }

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Receives the address a field edit produced (kinds 0 to 3: address 1, address 2, city, zip code;
 * the state picker too): it becomes the shared address text and the entry's answer.
 */
class AddressFieldCallback(
    private val address: Ref.ObjectRef<String>,
    private val binder: CompositeQuestionBinder,
    private val question: CompositeQuestion,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(json: String) {
        address.element = json
        binder.question.answers[question.questionNumber] = json
    }
}


/** An entry of a composite question's list: the list adapter and the entry's binding. */
class CompositeQuestionGroupViewHolder(
    val adapter: CompositeQuestionListAdapter,
    val binding: CompositeQuestionGroupBinding
) : RecyclerView.ViewHolder(binding.root)
