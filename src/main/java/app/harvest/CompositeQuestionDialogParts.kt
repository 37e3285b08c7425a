/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of CompositeQuestionDialog.kt that the buildable CompositeQuestionDialog.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- CompositeQuestionDialog.kt:12
import androidx.lifecycle.Z_2
// --- CompositeQuestionDialog.kt:16
import app.listeners.CompositeAnswerListener
// --- CompositeQuestionDialog.kt:25
import com.talderix.dravivio.services.ApiService
// --- CompositeQuestionDialog.kt:30
 * of the composite question, and the result goes back to saveListener when the dialog is
// --- CompositeQuestionDialog.kt:35
    private val viewModel: QuestionViewModel by viewModels()
    var saveListener: CompositeAnswerListener? = null
// --- CompositeQuestionDialog.kt:39
        return (super.onCreateDialog(savedInstanceState) as AlertDialogSubclass).apply {
// --- CompositeQuestionDialog.kt:90
                                else -> {
// --- CompositeQuestionDialog.kt:107
        binding = ListHeaderBinding2.inflate(inflater, container, false).also {
            it.vm = viewModel
// --- CompositeQuestionDialog.kt:118
        Z_2.e(viewModel.questionAnswersLiveData).observe(viewLifecycleOwner, Observer {
// --- CompositeQuestionDialog.kt:121
        Z_2.e(viewModel.compositeQuestionLiveData).observe(viewLifecycleOwner, Observer {
// --- CompositeQuestionDialog.kt:141
                            QuestionType.CheckBoxList -> {
// --- CompositeQuestionDialog.kt:168
        val answersString = ApiService.gson.toJson(result)
// --- CompositeQuestionDialog.kt:171
        saveListener?.let {
            (it as FormAdapter).saveCompositeQuestionAnswer(viewModel.question?.id ?: 0L, answersString)
*/
