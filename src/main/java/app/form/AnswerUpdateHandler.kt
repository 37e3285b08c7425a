/*
 * Resolves a question's answer through the adapter, stores it in the shared reference for the
 * caller, and posts an AnswerUpdateRunnable to the view's queue when an update is warranted.
 */
package app.form

import app.runnables.AnswerUpdateRunnable
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion
import kotlin.jvm.internal.Ref

class AnswerUpdateHandler(
private val resultRef: Ref.ObjectRef<String?>,
private val adapter: FormAdapter,
private val question: FormQuestion,
private val options: List<CodeTableValue?>?,
private val holder: VehicleFormBinding
) : Function2<List<Int>, String, Unit> {

override fun invoke(selectedIndexes: List<Int>, displayText: String) {
resultRef.element = adapter.resolveAnswerValue(question, options?.filterNotNull())
val previousAnswer = resultRef.element

// The update is skipped when both the resolved answer and displayText are empty. Otherwise it is
// posted when they differ or when there are exactly two options. For example, with "A" and "A" it
// is posted only for a two-option list.
if ((!previousAnswer.isNullOrEmpty() || displayText.isNotEmpty()) &&
(previousAnswer != displayText || (options != null && options.size == 2))
) {
holder.root.post(AnswerUpdateRunnable(question, options, adapter, displayText, 1))
}
}
}
