/*
 * Turns a list of code table values into a multi-select spinner whose checked state starts from a
 * comma-separated string of valueIds. setItems wraps each value's desc in a MultiSelectItem, marks
 * the ones named by selectedValues, then installs a MultiSelectSpinnerAdapter whose selection
 * callback refreshes displayText and reports to the caller. Items and values are matched by list
 * position, so both lists share length and order.
 */
package com.talderix.dravivio.views

import android.content.Context
import android.util.AttributeSet
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.services.ColorConfigService
import app.realm.AppEntryPoint
import com.talderix.dravivio.R
import androidx.appcompat.widget.AppCompatSpinner
import dagger.hilt.android.EntryPointAccessors
import app.dravivio.ui.MultiSelectItem
import app.dravivio.ui.MultiSelectSpinnerAdapter

/**
 * Spinner listing CodeTableValue descriptions as selectable items; the callback receives the
 * selected positions and the selected entries' valueIds joined by commas (the form selectedValues
 * takes); displayText is what the spinner shows.
 */
class MultiSelectSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    /**
     * Assigned once in init from the Hilt entry point.
     */
    val colorConfigService: ColorConfigService

    var multiSelect = false
    var visibleSelection = false
    var placeholderText = "Select One"
    var displayText = ""

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MultiSelectSpinner).apply {
            // The spinnerPlaceholder attribute overrides the default "Select One" placeholder.
            placeholderText = getString(R.styleable.MultiSelectSpinner_spinnerPlaceholder) ?: placeholderText
            recycle()
        }
        colorConfigService = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java).getService()
    }

    fun setItems(
        dataList: List<CodeTableValue>,
        selectedValues: String?,
        questionType: QuestionType?,
        function: Function2<List<Int>, String, Any?>
    ) {
        // A blank first description is replaced by the placeholder, which changes the caller's
        // CodeTableValue object itself.
        if (dataList.firstOrNull()?.desc?.isEmpty() == true) {
            dataList[0].desc = placeholderText
        }

        val items = dataList.mapTo(ArrayList()) { it.desc }
        val displayItems = ArrayList<MultiSelectItem>().apply {
            items.mapTo(this) { MultiSelectItem(it.orEmpty(), false) }
        }
        // For example, "A,C" marks the items whose text equals the descriptions of valueIds A and
        // C. An unknown id marks nothing, and when descriptions repeat, only the first matching
        // item is marked. YesNo questions instead map "true" and "false" to the Yes and No texts.
        selectedValues?.split(",")?.forEach { value ->
            if (questionType == QuestionType.YesNo) {
                when (value) {
                    "true" -> displayItems.firstOrNull { it.text == "Yes" }?.selected = true
                    "false" -> displayItems.firstOrNull { it.text == "No" }?.selected = true
                }
            } else {
                displayItems.firstOrNull {
                    dataList.firstOrNull { cd -> cd.valueId == value }?.desc == it.text
                }?.selected = true
            }
        }
        // Only a null selection clears displayText here; otherwise the callback invoked below sets
        // it.
        if (selectedValues == null) {
            displayText = ""
        }
        val adapter = MultiSelectSpinnerAdapter(
            this, context, displayItems, placeholderText,
        ) { _ ->
            val selectedItems = displayItems.filter { it.selected }.map { it.text }
            val optionList =
                dataList.filterIndexed { index, _ -> displayItems[index].selected }
            displayText = selectedItems.joinToString()
            function.invoke(displayItems.indices.filter { displayItems[it].selected }, optionList.joinToString(",") { it.valueId.orEmpty() })
        }
        setAdapter(adapter)
        // Running the callback once right away makes displayText and the caller's function reflect
        // the initial selection before any user interaction.
        adapter.onSelectionChanged.invoke(displayItems)
    }
}
