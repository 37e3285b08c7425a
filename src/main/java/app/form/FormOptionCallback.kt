/*
 * Handles a picker selection in one of three ways, chosen by methodId, casting the receiver and
 * two stored params per branch; every branch takes the chosen value as a string from the second
 * argument. Branch 0 passes a state change to the address-field logic. Branch 1 switches a
 * game-check screen's customer id. The last branch records a login field answer and republishes
 * the lookup list.
 */
package app.form

import app.callbacks.BranchCallback
import app.concurrent.TaskRunnable
import app.form.field.FieldAdapter
import app.form.field.FieldViewHolder
import app.harvest3.GameCheckFragment
import app.ui.binding.FilterBaseBinding
import app.ui2.ActionCallback
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CompositeQuestion
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginField
import com.talderix.dravivio.models.LoginListField
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class FormOptionCallback(
        private val receiver: Any?,
        private val param1: Any?,
        private val param2: Any?,
        private val methodId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (methodId) {
            0 -> {
                val item = receiver as Ref.ObjectRef<*>
                val state = param1 as CompositeQuestionAdapter
                val question = param2 as CompositeQuestion
                val listItems = p1 as List<*>
                val state1 = p2 as String
                // The reference's current element goes in as the old value and the selection as
                // the new one, under the STATE field.
                val current = item.element
                AddressFields.addressChangedFunction(current as String?, state1, AddressFields.AddressField.STATE, BranchCallback(1, state, question))
                return Unit
            }

            1 -> {
                val fragment = receiver as GameCheckFragment
                val binding = param1 as FilterBaseBinding
                val codeList = param2 as List<CodeTableValue>
                val listItems = p1 as List<*>
                val state = p2 as String
                // A selection that does not parse as an integer leaves the view model, the posted
                // task and the content description untouched.
                val gameCode = state.toIntOrNull()
                if (gameCode != null) {
                    fragment.viewModel.customerId = gameCode
                    binding.root.post(TaskRunnable(9, fragment, state))
                    // The description comes from the code entry whose id equals the stored
                    // customer id; with no match, the content description is set to null.
                    var gameName = codeList.firstOrNull { element ->
                        element.valueId == fragment.viewModel.customerId.toString()
                    }?.desc

                    // Space out consecutive digits so screen readers read them one by one
                    if (gameName != null) {
                        val pattern: Pattern = Pattern.compile("(\\d)(?=\\d)")
                        // For example "Unit 123" becomes "Unit 1 2 3": each digit followed by
                        // another digit gets a space after it.
                        gameName = pattern.matcher(gameName).replaceAll("$1 ")
                    }
                    fragment.binding.customerIdText.setContentDescription(gameName)
                }
                return Unit
            }

            else -> {
                val adapter = receiver as FieldAdapter
                val field = param1 as LoginField
                val holder = param2 as FieldViewHolder
                val listItems = p1 as List<*>
                val state = p2 as String
                val answer = LoginAnswer()
                answer.value = state
                // The answer copies the holder's field settings, not those of the field parameter.
                answer.encrypted = holder.field.secured
                answer.alias = holder.field.alias
                adapter.controller.addCidEntry(answer)
                val existing = adapter.controller.lookupResult.value
                // The live list is copied before editing, so the observed value is replaced rather
                // than changed in place; with no value yet, editing starts from an empty list.
                val updatedList = if (existing != null) {
                    @Suppress("UNCHECKED_CAST")
                    (existing as List<LoginListField>).toMutableList()
                } else {
                    java.util.ArrayList<LoginListField>()
                }
                val predicate = ActionCallback(4, field)
                updatedList.removeIf { predicate.invoke(it) as Boolean }
                val matchedField = field.values.firstOrNull { element ->
                    element.identifierValue == state
                }

                // The edited list is published only when a value of the field has an identifier
                // equal to the selection; otherwise the copy, with its removals, is dropped.
                if (matchedField != null) {
                    updatedList.add(matchedField)

                    val viewLiveData = adapter.controller.lookupResult

                    viewLiveData.value = updatedList
                    return Unit
                }
            }
        }
        return Unit
    }
}
