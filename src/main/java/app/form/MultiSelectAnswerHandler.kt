/*
 * Converts multi-select positions into a "|"-joined string of option codes and logs it when data
 * logging is enabled. It then stores the string either through the adapter's multi-select state or
 * by saving it directly, and finally refreshes the question's error state.
 */
package app.form

import android.util.Log
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.services.DataManager

class MultiSelectAnswerHandler(
private val options: List<CodeTableValue?>,
private val previousAnswer: String?,
private val adapter: FormAdapter,
private val question: FormQuestion,
private val view: VehicleFormBinding,
private val listener: MapViewHolder
) : Function2<List<Int>, String, Unit> {

override fun invoke(selectedIndices: List<Int>, displayText: String) {
// An option is selected when its index minus one is among the selected positions
val selectedValues = options.filterIndexed { index, _ ->
selectedIndices.contains(index - 1)
}

// Null options contribute empty codes. For example, positions [0, 2] pick the options at indices 1
// and 3, giving "A|C". The option at index 0 can never be picked.
val finalAnswer = selectedValues.joinToString(separator = "|") { it?.code.orEmpty() }

val message = "answer = $finalAnswer"
if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
Log.i("FormAdapter", message)
}

// The state path is taken when the new answer is non-empty or the previous answer was an empty
// string. A cleared answer after a null or non-empty previous answer is saved directly.
if ((previousAnswer != null && previousAnswer.isEmpty()) || finalAnswer.isNotEmpty()) {
adapter.setMultiSelectState(finalAnswer, question, view, finalAnswer.isNotEmpty())
} else {
adapter.viewModel.saveAnswer(question, finalAnswer)
}

adapter.applyErrorState(listener, question)
}
}
