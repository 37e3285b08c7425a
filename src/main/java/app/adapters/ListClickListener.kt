package app.adapters

import adapters.ItemAdapter
import android.util.Log
import android.view.View
import app.obletro.ObleTroViewModel
import com.talderix.dravivio.MainApplication
import app.features.MapFeatureEditor
import app.form.CompositeQuestionListAdapter
import app.telvonex.TelvoNexViewModel
import app.dravivio.viewmodel.ConfigViewModel
import app.license.CustomerDetailViewModel
import app.license.CustomerSelectionViewModel
import app.list.ClickableListAdapter
import app.ui.adapters.BaseTileAdapter
import app.ui.adapters.PageAdapter
import app.viewmodels.SelectionViewModel
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.services.DataManager

// Click handler shared by several list adapters; kind selects what a click at position does.
class ListClickListener(
    val position: Int,
    val target: BaseTileAdapter,
    val kind: Int
) :
    View.OnClickListener {

    /**
     * Secondary constructor that takes the adapter first; it forwards to the primary one, so both
     * argument orders build the same listener.
     */
    constructor(target: BaseTileAdapter, position: Int, kind: Int) : this(position, target, kind)

    /**
     * Position and kind are fixed when the listener is created, so a row shown at a new position
     * needs a new listener; the clicked view itself is never read.
     */
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                // Kinds 0, 2, 5 and 8 and the else branch reach their view model through the
                // adapter's source, cast to the type that kind expects.
                val viewModel = (target as MultiTypeAdapter).source as ObleTroViewModel
                val trail = viewModel.selectedStop
                val stops = viewModel.obleTro
                // If obleTro or its stops is null, the selected stop is set to null.
                trail.setValue(stops?.stops?.get(position))
            }
            1 -> {
                val viewModel = (target as CompositeQuestionListAdapter).viewModel
                val currentList = viewModel.questionsLiveData
                // removing the only item clears the list
                if (currentList.value?.size == 1) {
                    currentList.setValue(emptyList())
                    // Called only after the list has been emptied; it starts a fresh entry through
                    // addNew.
                    viewModel.onQuestionsCleared()
                }
                else {
                    // Drops only the clicked index. If the live data holds null, tempList and
                    // newList stay null, and null is posted at the end.
                    val tempList = currentList.value?.filterIndexed { index, composite -> index != position }
                    val newList = tempList?.toMutableList()
                    // when the last item was removed, the new last item is replaced by a clone of itself
                    if (currentList.value?.let { position == it.size - 1 } == true && newList != null) {
                        val clone = newList.lastOrNull()?.clone()
                        clone?.let {
                            newList[newList.size - 1] = it
                        }
                    }

                    // only the last item shows the add button
                    newList?.forEachIndexed{ index, input ->
                        input.showAddButton = index == newList.size - 1
                    }
                    // A new list is posted instead of the old one being changed in place, and
                    // observers of questionsLiveData receive it.
                    currentList.setValue(newList)
                }
            }
            2 -> {
                val viewModel = (target as MultiTypeAdapter).source as TelvoNexViewModel
                // Takes the element at position from the current flow value, read as an untyped
                // list.
                viewModel.gameFormsState.setValue((viewModel.gameFormsFlow.value as List<*>)[position])
            }
            3 -> {
                val viewModel = (target as ItemAdapter).viewModel
                viewModel.selectedIndex.setValue(position)
            }
            4 -> {
                val adapter = target as PageAdapter
                val data = "clicked: $position"
                // The && stops early, so a DataManager is built only after the application reports
                // that it is initialized; the same check guards each log call in this method.
                if (MainApplication.isAppInitialized && DataManager(MainApplication.sharedInstance).shouldLogData()) {
                    Log.i("ListViewAdapter", data)
                }

                // The click is always logged, but the selected item changes only when the adapter
                // is animated; if filteredItems is null, null is posted.
                if (adapter.animated) {
                    val viewModel = adapter.viewModel
                    val selectedItem = viewModel.filteredItems?.get(position)
                    viewModel.selectedItem.setValue(selectedItem)
                }
            }
            5 -> {
                val viewModel = (target as MultiTypeAdapter).source as SelectionViewModel
                viewModel.selectedLiveData.setValue(position)
            }
            6 -> {
                val adapter = target as MultiTypeAdapter2
                val viewModel = adapter.source as CustomerDetailViewModel
                // Items are read as a LinkedHashMap, whose keys keep insertion order, so position
                // picks the action in that place; past the end, elementAtOrNull gives null and
                // null is posted.
                val actions = adapter.items as LinkedHashMap<*, *>?
                viewModel.statusMessage.setValue(
                    actions?.keys?.elementAtOrNull(position) as CardAction?
                )
            }
            7 -> {
                val adapter = target as MultiTypeAdapter2
                val viewModel = adapter.source as CustomerSelectionViewModel
                // The message is built on every click, before the logging check.
                val data = "Clicked position $position customer name: ${((adapter.items as List<*>)[position] as Customer).id}"
                if (MainApplication.isAppInitialized && DataManager(MainApplication.sharedInstance).shouldLogData()) {
                    Log.i("CustomerListAdapter", data)
                }
                val customer = viewModel.getCustomerAt(position)
                // If getCustomerAt returns null, the current selection stays unchanged.
                if (customer != null) {
                    viewModel.selectedCustomerState.setValue(customer)
                }
            }
            8 -> {
                val viewModel = (target as MultiTypeAdapter).source as ConfigViewModel
                val data = "clicked: $position"
                if (MainApplication.isAppInitialized && DataManager(MainApplication.sharedInstance).shouldLogData()) {
                    Log.i("ListViewAdapter", data)
                }
                // Only the clicked index is stored as pending; the config view model decides what
                // to do with it.
                viewModel.pending.setValue(position)
            }
            9 -> {
                val viewModel = (target as ClickableListAdapter).viewModel
                val data = "clicked: $position"
                if (MainApplication.isAppInitialized && DataManager(MainApplication.sharedInstance).shouldLogData()) {
                    Log.i("ListViewAdapter", data)
                }
                viewModel.clickPosition.setValue(position)
            }
            else -> {
                // Every kind outside 0 to 9, negative ones included, falls through to here and
                // selects the basemap at position.
                val viewModel = (target as MultiTypeAdapter).source as MapFeatureEditor
                viewModel.selectedBasemap.setValue(viewModel.basemaps[position])
            }
        }
    }
}

/**
 * After the only entry is removed the list has no add button left, so a fresh empty entry is
 * started in its place.
 */
private fun app.form2.QuestionViewModel.onQuestionsCleared() = addNew()
