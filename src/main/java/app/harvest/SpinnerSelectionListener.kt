/*
 * Handles item selection on a code-table spinner for three screens picked by mode: 0 the harvest
 * report, 1 customer lookup, any other value the profile. Each branch stores the position as the
 * adapter's selected index, pushes the selected value id into that screen's state, and sets the
 * spinner's content description from the matching item's desc. The owner is cast to the screen
 * type for the mode, so a mismatched owner throws ClassCastException.
 */
package app.harvest

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.services.DataManager

import java.util.regex.Pattern

import com.talderix.dravivio.MainApplication
import app.lookup.CustomerLookupFragment
import app.profile.ProfileFragment
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui2.PageFragment

internal class SpinnerSelectionListener(
    private val holder: CodeTableSpinnerAdapter,
    private val owner: PageFragment,
    private val items: List<CodeTableValue>,
    private val spinner: Spinner,
    private val mode: Int,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (mode) {
            0 -> {
                holder.selectedIndex = position
                // A non-numeric value id skips the customer update and the content description,
                // but the log step below still runs.
                val parsedId = holder.selectedValueId.toIntOrNull()
                if (parsedId != null) {
                    val fragment = owner as HarvestReportFragment
                    val intValue = parsedId.toInt()
                    fragment.harvestViewModel.selectedCustomerId.setValue(intValue)
                    // The id is read back just after setValue, so setCidSpinner gets the new id as
                    // text, for example "42".
                    val selected = fragment.harvestViewModel.selectedCustomerId.getValue() as Int?
                    fragment.dataManager.setCidSpinner(selected.toString())
                    val formFragment = fragment.formFragment
                    val questions = formFragment.formViewModel.questions.getValue() as List<FormQuestion>?
                    if (questions != null) {
                        // Only a CheckBox question whose id is Long.MAX_VALUE is refreshed; with
                        // no questions loaded or no such question, nothing is refreshed.
                        val question = questions.firstOrNull {
                            it.id == Long.MAX_VALUE && it.qType == QuestionType.CheckBox
                        }
                        if (question != null) {
                            formFragment.formViewModel.questionAdapter?.refresh(question)
                        }
                    }

                    // The item is matched by equality with the adapter's item at position; with no
                    // match, desc is null and the content description is cleared.
                    val desc = items.firstOrNull { it == spinner.adapter.getItem(position) }?.desc
                    // Spaces out the digits so screen readers read them one by one.
                    val converted = desc?.let {
                        // The lookahead adds a space after each digit that another digit follows,
                        // so "ID 1234" becomes "ID 1 2 3 4".
                        val pattern = Pattern.compile("(\\d)(?=\\d)")
                        pattern.matcher(it).replaceAll("$1 ")
                    }
                    spinner.contentDescription = converted
                }
                // Logging happens only when the application is initialized and a new DataManager
                // reports shouldLogData.
                val message = holder.values[position].toString()
                if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                    Log.d("customerId spinner", message)
                }
            }
            1 -> {
                holder.selectedIndex = position
                val fragment = owner as CustomerLookupFragment
                // The id type is set before visibleFields is read, so the field list follows the
                // new selection; toInt throws NumberFormatException on a non-numeric id.
                fragment.lookupViewModel.customerIdType = holder.selectedValueId.toInt()
                fragment.fieldAdapter.update(fragment.lookupViewModel.visibleFields())
                val message = holder.values[position].toString()
                if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                    Log.d("customerId spinner", message)
                }

                val desc = items.firstOrNull { it == spinner.adapter.getItem(position) }?.desc
                val converted = desc?.let {
                    val pattern = Pattern.compile("(\\d)(?=\\d)")
                    pattern.matcher(it).replaceAll("$1 ")
                }
                spinner.contentDescription = converted
            }
            else -> {
                holder.selectedIndex = position
                (owner as ProfileFragment).profileViewModel.customerIdType.setValue(holder.selectedValueId.toInt())

                val desc = items.firstOrNull { it == spinner.adapter.getItem(position) }?.desc
                val converted = desc?.let {
                    val pattern = Pattern.compile("(\\d)(?=\\d)")
                    pattern.matcher(it).replaceAll("$1 ")
                }
                spinner.contentDescription = converted
            }
        }
    }

    /**
     * Clearing the selection leaves every screen's state unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun onAdapterRefresh(parent: AdapterView<*>) {
    }

    private fun onAdapterCleared(parent: AdapterView<*>) {
    }

    private fun onAdapterChanged(parent: AdapterView<*>) {
    }
}
