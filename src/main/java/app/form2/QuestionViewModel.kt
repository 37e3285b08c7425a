package app.form2

import androidx.lifecycle.MutableLiveData
import app.form.CompositeQuestionListAdapter
import app.viewmodels.AppViewModel
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormCompositeQuestion
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.utilities.AppUtilities

/**
 * A composite question being answered in its dialog: the form question it belongs to, its
 * definition, and the entries made so far (each entry a copy of the definition holding its answers).
 */
class QuestionViewModel : AppViewModel() {
    @JvmField
    var formQuestion: FormQuestion? = null

    /** The form question the dialog answers; currentQuestion names it too. */
    var question: FormQuestion?
        get() = formQuestion
        set(value) { formQuestion = value }
    val currentQuestion: FormQuestion?
        get() = formQuestion

    var formInformation: FormInformation? = null
    var compositeQuestion: FormCompositeQuestion? = null

    /** The entries; questionsLiveData and unavailableQuestions name the same list. */
    val questionAnswersLiveData = MutableLiveData<List<FormCompositeQuestion>>(emptyList())
    val questionsLiveData: MutableLiveData<List<FormCompositeQuestion>> get() = questionAnswersLiveData
    val unavailableQuestions: MutableLiveData<List<FormCompositeQuestion>> get() = questionAnswersLiveData
    val compositeQuestionLiveData = MutableLiveData<FormCompositeQuestion?>()

    @JvmField
    val adapter = CompositeQuestionListAdapter(this)

    /** The states picker values (States.json asset). */
    fun getStates(): MutableList<CodeTableValue> =
        AppUtilities.loadStates(MainApplication.applicationContext()).toCodeTableValues().toMutableList()

    /** The add button's action (addNew). */
    fun addEntry() = addNew()

    /** Drops the entry at position; the add button moves to the new last entry. */
    fun removeEntry(position: Int) {
        val entries = (questionAnswersLiveData.value ?: emptyList()).filterIndexed { index, _ -> index != position }
        entries.forEachIndexed { index, question -> question.showAddButton = index == entries.size - 1 }
        questionAnswersLiveData.value = entries
    }

    /** Adds an empty entry at the end; only the last entry shows the add button. */
    fun addNew() {
        val definition = compositeQuestion ?: return
        val entry = definition.clone().apply { answers = mutableMapOf() }
        val entries = (questionAnswersLiveData.value ?: emptyList()) + entry
        entries.forEachIndexed { index, question -> question.showAddButton = index == entries.size - 1 }
        questionAnswersLiveData.value = entries
    }
}
