/*
 * Builds the filter list screen's combined title list and responds to taps on it. caseIndex is
 * fixed at construction and picks one of three behaviours: case 0 receives filter options, case 1
 * sets up the list view, and any other value handles a tapped position. Case 0 puts filter titles
 * ahead of page titles, and the tap handler reads titles by position from that same list, so a
 * tapped title is first matched against the filters. A matched filter opens GameCheckFragment.
 * Otherwise a saved harvest request is resumed or discarded through ActionCoroutine and two
 * HarvestPageOpener instances.
 */
package app.harvest3

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.FilterOption
import kotlinx.coroutines.launch

/**
 * owner supplies the view model, binding, config, data manager and activity that every branch
 * reads, and p1 is the value handed to the callback.
 */
class HarvestFilterObserver(
    private val owner: HarvestFilterFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null option list leaves newTitles null, so the selected titles are cleared
                // rather than left stale.
                val filterOptions = p1 as List<FilterOption>?
                val viewModel = owner.viewModel
                val viewModelPages = viewModel.pages()
                val pageTitles = viewModelPages.map { it.title }
                val selectedTitlesLiveData = viewModel.getSelectedTitles()
                var newTitles: List<String?>? = null
                if (filterOptions != null) {
                    // Options without a title are dropped. For example, filters titled A, null and
                    // B with pages P1 and P2 give [A, B, P1, P2], so filters take the lowest
                    // indices.
                    val filterTitles = filterOptions.mapNotNull { it.title }
                    newTitles = filterTitles + pageTitles
                }
                selectedTitlesLiveData.setValue(newTitles)
                return
            }
            1 -> {
                val currentBinding = owner.binding
                // Without a binding or recycler view, this case returns without changing anything.
                if (currentBinding != null) {
                    val recyclerView = currentBinding.recyclerView
                    if (recyclerView != null) {
                        // The adapter is whatever the adapter LiveData holds at this moment, so a
                        // later change to it is not picked up here.
                        recyclerView.setAdapter(owner.viewModel.getFilterAdapter().getValue())
                        // Landscape gets a two-column grid. Any other
                        // orientation gets a single column.
                        val layoutManager = if (recyclerView.getResources()
                                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ) {
                            GridLayoutManager(recyclerView.getContext(), 2)
                        } else {
                            LinearLayoutManager(recyclerView.getContext())
                        }
                        recyclerView.setLayoutManager(layoutManager)
                        return
                    }
                    return
                }
                return
            }
            else -> {
                // A null position returns without changing anything.
                val position = p1 as Int?
                if (position != null) {
                    val viewModel = owner.viewModel
                    // The selected option is cleared before the lookup, so it stays cleared even
                    // when neither a filter nor a page is opened.
                    viewModel.getSelectedOption().setValue(null)
                    val filterOptions = viewModel.getFilterOptions().getValue()
                    val selectedTitlesList = viewModel.getSelectedTitles().getValue()
                    var filterOption: FilterOption? = null
                    if (filterOptions != null) {
                        // position must be a valid index into the selected titles. The first option with
                        // that title wins, so a page titled like a filter opens as a filter.
                        filterOption = filterOptions.find { it.title == selectedTitlesList?.get(position) }
                    }
                    if (filterOption != null) {
                        val config = owner.config
                        val allPages = config?.pages
                        if (allPages != null) {
                            // Filters open in GameCheckFragment on the DraviVioENotchPage page.
                            // Without that page, the tap does nothing.
                            val genericPage = allPages.firstOrNull {
                                it.name == "DraviVioENotchPage" || it.pageClass == "DraviVioENotchPage"
                            }
                            if (genericPage != null) {
                                // The filter is passed as a parcelable argument under the key
                                // "filterOption", and changeFragment is called with true.
                                val fragment = GameCheckFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("filterOption", filterOption)
                                    }
                                }
                                (owner.activity as MainActivity)
                                    .changeFragment(fragment, genericPage, true)
                            }
                        }
                    } else {
                        val config2 = owner.config
                        val allPages2 = config2?.pages
                        // The page is matched by title against the config's pages, so it is null
                        // when the config has no page with the title found at this position.
                        val matchedPage = allPages2?.firstOrNull { it.title == viewModel.getPageTitleAt(position) }
                        val indexedRequest = viewModel.requestAt(position)
                        val validPage = matchedPage
                        // Both openers share the request and page. Case 0 resumes the saved form,
                        // and case 1 deletes the saved record first.
                        val handleNo = HarvestPageOpener(indexedRequest, validPage, owner, 1)
                        val handleYes = HarvestPageOpener(indexedRequest, validPage, owner, 0)
                        // The stored form is looked up by the request's formId, and a null request
                        // passes a null id.
                        val getFormResponse = owner.dataManager
                            .getGameCheckFormsById(indexedRequest?.formId)
                        // The choice between resuming and discarding is offered only when both the
                        // request and its stored form exist. Otherwise handleNo runs directly,
                        // deleting the saved record if it has an id and opening the page.
                        if (indexedRequest != null && getFormResponse != null) {
                            // Launching in the fragment's lifecycleScope cancels the prompt if the
                            // fragment is destroyed.
                            owner.lifecycleScope.launch {
                                ActionCoroutine(owner, indexedRequest, getFormResponse, handleYes, handleNo, 1).invoke(this)
                            }
                        } else {
                            handleNo()
                        }
                        return
                    }
                }
                return
            }
        }
    }
}
