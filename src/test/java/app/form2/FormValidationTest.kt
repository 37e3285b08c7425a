/*
 * Exercises FormViewModel's answer checks and the composite question adapter's check-box binding.
 * Questions are built in memory with an answer, a label and rule fields. validateQuestions runs
 * over everything in questionsLiveData, returns errors keyed by question id and also publishes
 * them to errorMap. validateQuestion checks a single question, and a fixed "today" can be passed
 * so date rules do not depend on the clock.
 */
package app.form2

import android.widget.FrameLayout
import app.form.CompositeQuestionAdapter
import app.form.CompositeQuestionViewHolder
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.FormCompositeQuestion
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.QuestionType
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The form rules: required answers, numbers in range, dates within the days allowed. */
@RunWith(RobolectricTestRunner::class)
class FormValidationTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh model and errorMap.
     */
    private val model = FormViewModel()
    /**
     * Passed to validateQuestion so the day counts below are fixed: 12/13 is three days back and
     * 12/17 one day ahead.
     */
    private val today = LocalDate.of(2026, 12, 16)

    /**
     * The answer and the default label are set before setup runs, so a test's setup can override
     * either.
     */
    private fun question(answer: String?, setup: FormQuestion.() -> Unit = {}) =
        FormQuestion().apply { this.answer = answer; label = "Harvest Date"; setup() }

    @Test
    fun requiredAnswerMissingIsReportedWithItsLabel() {
        // A blank answer of " " counts as missing for a required question. The optional question's
        // null answer raises no error.
        val required = question(" ") { isRequired = true; id = 7 }
        val optional = question(null) { id = 8 }
        model.questionsLiveData.value = mutableListOf(required, optional)

        val errors = model.validateQuestions()

        // Keys are Long ids. The message is the question's label followed by " – Required".
        assertEquals(mapOf(7L to "Harvest Date – Required"), errors)
        assertEquals(errors, model.errorMap.value)
        assertEquals(listOf(required), model.incompleteAnswers())
    }

    @Test
    fun numbersMustBeNumbersWithinTheirRange() {
        val points = { a: String -> question(a) { minimumValue = 1.0; maximumValue = 40.0 } }
        assertNull(model.validateQuestion(points("12")))
        assertEquals("Must be at least 1", model.validateQuestion(points("0")))
        // "41.5" is parsed as a decimal, so the maximum is checked against fractions too.
        assertEquals("Must be at most 40", model.validateQuestion(points("41.5")))
        assertEquals("Must be a number", model.validateQuestion(points("twelve")))
    }

    @Test
    fun datesMustBeWithinTheDaysAllowed() {
        val date = { a: String -> question(a) { maxDaysInPast = 3; maxDaysInFuture = 0 } }
        assertNull(model.validateQuestion(date("12/13/2026"), today))
        // 12/12 is four days before today, one more than maxDaysInPast of 3. A maxDaysInFuture of
        // 0 rejects even the next day.
        assertEquals("Must be no more than 3 days in the past", model.validateQuestion(date("12/12/2026"), today))
        assertEquals("Must be no more than 0 days in the future", model.validateQuestion(date("12/17/2026"), today))
        assertEquals("Must be a date (MM/DD/YYYY)", model.validateQuestion(date("2026-12-16"), today))
        val ahead = question("12/17/2026") { minimumDaysInFuture = 2 }
        // 12/17 is only one day ahead, short of minimumDaysInFuture of 2.
        assertEquals("Must be at least 2 days in the future", model.validateQuestion(ahead, today))
    }

    @Test
    fun compositeCheckBoxShowsItsEntrysStoredAnswer() {
        // Two entries of a composite question with one check box; the row of the checked entry is
        // recycled for the unchecked one.
        val box = { answer: String -> FormCompositeQuestion(questions = realmListOf(CompositeQuestion(questionNumber = 1).apply {
            questionType = QuestionType.CheckBox }), answers = mutableMapOf(1 to answer)) }
        val checked = CompositeQuestionAdapter(box("true"), QuestionViewModel(), -1)
        val holder = checked.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as CompositeQuestionViewHolder
        checked.onBindViewHolder(holder, 0)
        assertEquals(true, holder.binding.radioLayout.checkBox.isChecked)

        val unchecked = CompositeQuestionAdapter(box("false"), QuestionViewModel(), -1)
        // Wrapping the first holder's binding in a new holder mimics recycling. Binding must clear
        // the box left checked, and neither adapter's answers map may change.
        unchecked.onBindViewHolder(CompositeQuestionViewHolder(unchecked, holder.binding), 0)
        assertEquals(false, holder.binding.radioLayout.checkBox.isChecked)
        assertEquals(mapOf(1 to "true"), checked.compositeQuestion.answers)
        assertEquals(mapOf(1 to "false"), unchecked.compositeQuestion.answers)
    }
}
