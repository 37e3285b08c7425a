/*
 * Holds suspend helpers that split UI work between Dispatchers.Main and background contexts.
 * loadBasemaps initialises layer lists on Main, loads basemaps on the caller's dispatcher, then
 * refreshes the spinner on Main. loadCustomerGroup checks a customer's WMA eligibility, then moves
 * them from the spinner adapter into the multi-type adapter. searchPdfResults runs a search on IO,
 * publishes the results to the fragment and shows the search controls or a no-results dialog.
 */
package app.ui2

import android.util.Pair
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetCustomerWmaEventsResponse
import com.talderix.dravivio.utilities.CommonUtils.logAnalyticsEvent
import com.google.android.material.button.MaterialButton
import app.adapters.MultiTypeAdapter
import app.search.ResultsHolder
import app.ui.adapters.CodeTableSpinnerAdapter
import app.coroutines.AppTaskRunner
import app.features.MapFeatureEditor
import app.events.search.CheckInFragment
import app.events.search.toGroupCheckInCustomer
import app.checkin.GroupCheckInCustomer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadBasemaps(editor: MapFeatureEditor) {
    withContext(Dispatchers.Main) {
        editor.initLayerLists()
    }

    // If config, map settings or supportedBaseMaps is null, basemaps becomes an empty ArrayList;
    // otherwise each name yields one loadBasemap result, in list order.
    val settings = editor.config?.draviVioGISMapSettings
    val basemapNames = settings?.supportedBaseMaps?.map { basemapName ->
        editor.loadBasemap(basemapName)
    } ?: ArrayList()

    // Must be assigned before updateSpinnerSelection runs on Main below.
    editor.basemaps = basemapNames

    withContext(Dispatchers.Main) {
        editor.updateSpinnerSelection()
    }
}

suspend fun CoroutineScope.loadCustomerGroup(
    fragment: CheckInFragment,
    customerId: Int?,
    multiAdapter: MultiTypeAdapter,
    adapter: CodeTableSpinnerAdapter,
    spinner: Spinner
): Unit {
    val customers: MutableList<GroupCheckInCustomer> = mutableListOf()
    // Only the second element of the sync result is used; a null result leaves eligibleEvents
    // null, which takes the ineligible branch.
    val result: Any? = fragment.wmaSyncService.syncCustomerWMA(customerId)?.second
    val eligibleEvents: List<Int>? = (result as GetCustomerWmaEventsResponse?)?.eligibleCustomerEventIDs

    customerId?.let {
        fragment.dataManager.getCustomerByID(customerId)?.let { customer ->
            customer.toGroupCheckInCustomer(fragment.dataManager)?.let { groupCheckInCustomer ->
                adapter.values.apply {
                    // This flag is set before the eligibility check, so it applies whether or not
                    // the customer is accepted.
                    if (!fragment.viewModel.hasGroupLeader() && !groupCheckInCustomer.isGroupLeader) {
                        groupCheckInCustomer.isAddedToGroup = true
                    }
                    // Only customers eligible for the selected event are added to the group
                    if (eligibleEvents?.any { it == fragment.viewModel.wmaEvent?.id } == true) {
                        // The customer leaves the spinner and the selection resets to index 0;
                        // e.g. two entries before removal leave one, so the spinner and header are
                        // hidden.
                        removeIf { it.valueId == customerId.toString() }
                        adapter.notifyDataSetChanged()
                        adapter.selectedIndex = 0
                        spinner.setSelection(0)
                        if(adapter.values.size <= 1) {
                            fragment.binding.spinner.visibility = View.GONE
                            fragment.binding.headerText.visibility = View.GONE
                        }
                        customers.add(groupCheckInCustomer)
                    } else {
                        val message =
                            fragment.config?.wmaEventsSettings?.customerIneligibleMessage.orEmpty()
                        (fragment.activity as MainActivity).showErrorDialog(
                            "Customer Ineligible",
                            message,
                            false
                        )
                    }
                }
                // Logged for every converted customer, eligible or not.
                logAnalyticsEvent(
                    "user_wma_group_profile",
                    Pair("cid", groupCheckInCustomer.id)
                )
            }
        }
    }
    // At most one customer is ever collected, and the multi adapter is left untouched when none
    // was.
    if (customers.isNotEmpty()) {
        multiAdapter.updateData(customers)
    }
}


suspend fun CoroutineScope.searchPdfResults(
    searchFragment: PdfViewerFragment,
    query: String,
    searchingLabel: TextView,
    searchBack: MaterialButton,
    searchForward: MaterialButton
) {
    // AppTaskRunner is the withContext block, run on IO with the fragment, query and 16; a null
    // result skips all UI updates and the analytics event.
    val resultsHolder: ResultsHolder? =
        withContext(Dispatchers.IO, AppTaskRunner(searchFragment, query, 16)) as ResultsHolder?
    resultsHolder?.let {
        // pageInfo is published even when the results list is empty.
        searchFragment.pageInfo.value = resultsHolder
        if ((it.results as List<*>).size > 0) {
            searchingLabel.visibility = View.VISIBLE
            searchBack.visibility = View.VISIBLE
            searchForward.visibility = View.VISIBLE
            searchFragment.binding.titleView.visibility = View.VISIBLE
        } else {
            searchingLabel.visibility = View.GONE
            searchBack.visibility = View.GONE
            searchForward.visibility = View.GONE
            searchFragment.binding.titleView.visibility = View.GONE
            //display dialog with no results
            withContext(Dispatchers.IO, ErrorDialogCoroutine(searchFragment))
            (searchFragment.activity as MainActivity).showErrorDialog(
                "No Results",
                "No results found",
                false
            )
        }
        // Logged once per non-null search result, whether or not matches were found.
        logAnalyticsEvent(
            "pdf_search",
            Pair("term", query)
        )
    }
}
