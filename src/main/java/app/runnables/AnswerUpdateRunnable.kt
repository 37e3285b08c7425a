package app.runnables

import app.form.FormAdapter
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion

/**
 * Posted after a code table pick: the options whose text the picker shows (comma separated) give
 * the answer, their value ids joined by commas (the form the picker reads back); nothing picked
 * clears the answer. kind 1 is the form's code table row.
 */
class AnswerUpdateRunnable(
    private val question: FormQuestion,
    private val options: List<CodeTableValue?>?,
    private val adapter: FormAdapter,
    private val displayText: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        val picked = displayText.split(", ").filter { it.isNotEmpty() }
        val answer = options.orEmpty().filterNotNull()
            .filter { it.desc in picked && !it.valueId.isNullOrEmpty() }
            .joinToString(",") { it.valueId.orEmpty() }
        adapter.viewModel.updateAnswerById(question, answer.ifEmpty { null })
    }
}
