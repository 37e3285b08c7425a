/*
 * Routes a value chosen in one of several pickers to where it belongs, picked by kind and reading
 * only p2, never p1. Kind 0 stores a composite sub-answer, 1 sends a non-empty state to the
 * address updater, 2 replaces the selected filter of that type, 4 records a login answer, and
 * every other kind, 3 included, sets the login fragment's option. The handler keeps no state
 * beyond its constructor values.
 */
package app.form

import adapters.FilterAdapter
import app.form.field.FieldAdapter
import app.form.field.FieldViewHolder
import app.fragments.LoginFragment
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.AddressFields.AddressField
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.Filter
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import io.realm.kotlin.types.RealmList

/**
 * Selection callback shared by several pickers; [kind] tells which picker it serves
 * and how [first] and [second] are to be read.
 */
class SelectionHandler(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind expects its own types for first, second and the arguments, and a mismatch
        // throws ClassCastException. Every kind returns Unit.
        return when (kind) {
            0 -> {
                val binder = first as CompositeQuestionBinder
                val subQuestion = second as CompositeQuestion
                val answer = p2 as String
                // Put overwrites any earlier answer stored under the same sub-question number.
                binder.question.answers.put(subQuestion.questionNumber, answer)
                Unit
            }
            1 -> {
                val question = first as FormQuestion
                val viewHolder = second as QuestionViewHolder
                val selectedText = p2 as String
                // An empty selection skips the address update, so question.answer keeps its prior
                // value.
                if (selectedText.length > 0) {
                    AddressFields.addressChangedFunction(
                        question.answer,
                        selectedText,
                        AddressField.STATE,
                        AddressResultHandler(viewHolder, question, 1)
                    )
                }
                Unit
            }
            2 -> {
                val filter = first as Filter
                val filterAdapter = second as FilterAdapter
                val selected = p2 as String
                val selectedFilter = SelectedFilter()
                val id = filter.id
                // The ordinal of the filter's id enum is the key that identifies the filter type
                // in the selection list.
                selectedFilter.filterTypeBacking = id.ordinal
                selectedFilter.filterValue = selected
                // Removing every entry with the same ordinal before adding leaves exactly one
                // selection for this filter type. Choosing a second value for a type replaces the
                // first instead of adding beside it.
                filterAdapter.viewModel.selectedFilters.removeAll { it.filterTypeBacking == id.ordinal }
                filterAdapter.viewModel.selectedFilters.add(selectedFilter)
                Unit
            }
            4 -> {
                val adapter = first as FieldAdapter
                val viewHolder = second as FieldViewHolder
                val option = p2 as String
                val viewModel = adapter.controller
                val answer = LoginAnswer()
                answer.value = option
                // The encrypted flag follows the field's secured setting, and the alias is always
                // "stateId".
                answer.encrypted = viewHolder.field.secured
                answer.alias = "stateId"
                viewModel.addCidEntry(answer)
                Unit
            }
            else -> {
                val fragment = first as LoginFragment
                val options = second as RealmList<LoginOption>
                val option = p2 as String
                // firstOrNull sets null when no option title matches. An empty string leaves the
                // current option unchanged.
                if (option.length > 0) {
                    val selectedLoginOption = fragment.viewModel.loginOption
                    selectedLoginOption.setValue(options.firstOrNull { it.title == option })
                }
                Unit
            }
        }
    }
}
