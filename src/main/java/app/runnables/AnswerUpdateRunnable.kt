package app.runnables

import app.form.FormAdapter
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion

/**
 * Posted after a code table pick (kind 1, the form's code table row): the picked value ids, joined
 * by commas as the picker hands them over (and reads them back), become the question's answer;
 * nothing picked clears it.
 */
class AnswerUpdateRunnable(
    private val question: FormQuestion,
    private val options: List<CodeTableValue?>?,
    private val adapter: FormAdapter,
    private val pickedValues: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        adapter.viewModel.updateAnswerById(question, pickedValues.ifEmpty { null })
    }
}
