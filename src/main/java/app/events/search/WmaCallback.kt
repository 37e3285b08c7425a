/*
 * Dispatches the WMA check-in fragment's observers and click handlers by an integer code. Each
 * instance serves one code and casts its argument to what that code expects. The codes cover
 * opening filter and location pages, filtering and reloading the event list, loading a customer's
 * check-in records, opening the form for a picked event, reacting to sync state, and diffing the
 * adapter against a new list. Several branches write view-model values that other branches read,
 * such as refreshList, searchText, allEvents and initialized, so setting one value can start
 * another branch's work.
 */
package app.events.search

import android.util.Pair
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.checkin.EventListAdapter
import app.coroutines.MultiTaskCoroutine
import app.harvest3.ActionCoroutine
import session.CustomerSelection as SessionState
import app.ui2.AvailabilityTask
import app.webview.UtilityHelper
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CustomerWMAEvent
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import app.ui.adapters.CodeTableSpinnerAdapter
import app.util.flattenEvents
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.ListDiffCallback
import com.talderix.dravivio.utilities.CommonUtils.formatDate
import com.talderix.dravivio.utilities.CommonUtils.logAnalyticsEvent
import com.talderix.dravivio.utilities.toDate
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * fragment is the owner that every branch reads and writes. type picks the branch and therefore
 * what obj must be; a wrong pairing throws ClassCastException.
 */
class WmaCallback(val fragment: WmaCheckInFragment, val type: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // The clicked view is only type-checked; the filter dialog opens on the fragment's
                // child manager.
                obj as View
                WmaEventsFragment().show(fragment.childFragmentManager, "WMA Filter Dialog")
            }
            1 -> {
                obj as Boolean
                if (obj) {
                    // The ObjectRef lets the coroutine launched below receive the list as it
                    // stands after the reassignments in this block.
                    val eventsFilteredByZone = Ref.ObjectRef<List<WMAEvent>?>()
                    // The list starts as every event flattened out of all parent zones, or null
                    // while no events are loaded.
                    eventsFilteredByZone.element = fragment.viewModel.allEvents.value?.let { flattenEvents(it) }
                    if (!fragment.viewModel.errorText.value.isNullOrEmpty()) {
                        val parentName = fragment.viewModel.errorText.value
                        // A name of root keeps the full flattened list and logs no analytics
                        // event.
                        if (parentName != null && parentName != "root") {
                            // Use the events of the first parent zone that has any for the selected name
                            eventsFilteredByZone.element = fragment.viewModel.allEvents.value?.let { parents ->
                                val zoneName = fragment.viewModel.errorText.value!!
                                // Example: with parents A and B, where A has no events under the
                                // name and B has two, B's two are used. If no parent matches, the
                                // list becomes empty rather than staying full.
                                parents.asSequence()
                                    .map { it.findEventsFromParentName(zoneName) }
                                    .firstOrNull { it.isNotEmpty() } ?: emptyList()
                            }
                            logAnalyticsEvent(
                                "user_wma_filter",
                                Pair("startDate", fragment.binding.presenter?.startDate?.value.toString()),
                                Pair("endDate", fragment.binding.presenter?.endDate?.value.toString()),
                                Pair("location", fragment.binding.presenter?.errorText?.value),
                                Pair("name", fragment.binding.presenter?.searchText?.value)
                            )
                        }
                    }
                    // While busy or while check-out is available, only events whose status is
                    // CheckOut remain.
                    if (fragment.viewModel.isBusy.value == true || fragment.viewModel.isCheckOutAvailable) {
                        eventsFilteredByZone.element = eventsFilteredByZone.element?.filter { fragment.viewModel.getCheckInStatus(it.id) == CheckInStatus.CheckOut }
                    }
                    val firstLoad = Ref.BooleanRef()
                    firstLoad.element = true
                    // firstLoad starts true, and the coroutine receives both refs.
                    fragment.lifecycleScope.launch(block = MultiTaskCoroutine(fragment, eventsFilteredByZone, firstLoad, null, 28))
                    // refreshList is reset right after the launch, without waiting for the
                    // coroutine's work.
                    fragment.viewModel.refreshList.value = false
                }
            }
            2 -> {
                obj as String?
                if (!obj.isNullOrEmpty()) {
                    // obj must parse as an integer for these lookups. Offline submissions are
                    // looked up with the raw string instead.
                    fragment.viewModel.customerEvents = fragment.realmManager.getCustomerWMAEventsByCID(obj.toInt())
                    fragment.viewModel.offlineSubmissions = fragment.realmManager.getOfflineWMASubmissionsByCID(obj)
                    fragment.viewModel.eventsAvailable = fragment.realmManager.getWMAEventsAvailableByCID(obj.toInt())
                    fragment.selectedCustomerIndex = obj.toInt()
                    // The action button's visibility follows isCheckOutAvailable as it stands
                    // after the new customer's records are assigned.
                    fragment.binding.actionButton.visibility = if (fragment.viewModel.isCheckOutAvailable) View.VISIBLE else View.GONE
                    fragment.initialized = true
                    // Setting initialized to true makes code 9 mark all current rows as changed on
                    // its next diff, and code 9 then clears the flag.
                    fragment.viewModel.refreshList.value = true
                }
            }
            3 -> {
                obj as WMAEvent?
                if (obj != null) {
                    val status: CheckInStatus = fragment.viewModel.getCheckInStatus(obj.id)
                    // Only an open record for this event, meaning one with no check-out date, is
                    // matched; its id goes into WmaInfo.
                    val customerEvent: CustomerWMAEvent? = fragment.viewModel.customerEvents.firstOrNull { it.eventId == obj.id.toInt() && it.checkOutDate == null }
                    // The customer id is taken from searchText and is 0 when searchText is null.
                    val wmaInfo = WmaInfo(
                        fragment.viewModel.searchText.value?.toInt() ?: 0,
                        null,
                        status,
                        obj.id,
                        customerEvent?.id,
                        obj.displayName,
                        obj.allowGroups,
                        null,
                        null,
                        false
                    )
                    // Check-out uses the event's main form; every other status uses the pre-event
                    // form.
                    val formId = if (status == CheckInStatus.CheckOut) obj.eventFormId else obj.preEventFormId
                    val gameChecks = fragment.dataManager.getGameCheckFormsById(formId)
                    // A form that is stored locally proceeds at once. Otherwise a known form id is
                    // fetched on the IO dispatcher. With no form id at all, nothing opens.
                    if (gameChecks != null) {
                        // A searchText that is not numeric leaves the session customer id null.
                        fragment.viewModel.searchText.value?.let { SessionState.customerId = it.toIntOrNull() }
                        fragment.viewModel.isLoaded.value = false
                        fragment.proceedWithCheckIn(gameChecks, obj, wmaInfo)
                    } else if (formId != null) {
                        val activity = fragment.activity as MainActivity
                        fragment.lifecycleScope.launch(Dispatchers.IO) { ActionCoroutine(fragment, formId, obj, wmaInfo, null).invoke(this) }
                            // A fetch cut short by leaving the page takes its loading bar away too.
                            .invokeOnCompletion { if (it != null) activity.runOnUiThread { activity.hideLoading() } }
                    }
                    // results is cleared whichever path ran above.
                    fragment.viewModel.results.value = null
                    // The picked event is taken once: back on this page (its view made anew) it is not picked again.
                    fragment.viewModel.selectedDate.value = null
                }
            }
            4 -> {
                obj as Boolean
                // true asks the activity to sync on resume; false asks it to request a review if
                // one is needed.
                if (obj)
                    (fragment.activity as MainActivity).requestSyncOnResume()
                else
                    (fragment.activity as MainActivity).requestReviewIfNeeded()
            }
            5 -> {
                obj as LocalDateTime
                // The time of day is dropped, and the date is written zero-padded in the
                // yyyy-MM-dd pattern.
                fragment.viewModel.startDateText.value = formatDate(obj.toLocalDate().toDate(null), "yyyy-MM-dd")
            }
            6 -> {
                obj as LocalDateTime
                fragment.viewModel.endDateText.value = formatDate(obj.toLocalDate().toDate(null), "yyyy-MM-dd")
            }
            7 -> {
                // A sync still loading marks the list as not loaded; any other state, including
                // null, marks it loaded.
                when (obj as SyncManager.SyncState?) {
                    SyncManager.SyncState.IsLoading -> {
                        fragment.viewModel.isLoaded.value = false
                        // A loading sync also starts AvailabilityTask on the main dispatcher.
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = AvailabilityTask(27, null, fragment))
                    }
                    else -> {
                        fragment.viewModel.isLoaded.value = true
                        // The customer's check-ins are read again (kind 2), as the sync left them.
                        fragment.viewModel.searchText.value = fragment.viewModel.searchText.value
                    }
                }
            }
            8 -> {
                val events = obj as List<WMAParentEvent>?
                if (events!!.isNotEmpty()) {
                    // searchText takes the spinner's selected id before allEvents and refreshList
                    // are set.
                    fragment.viewModel.searchText.value =
                        (fragment.binding.spinner.adapter as CodeTableSpinnerAdapter).selectedValueId
                    fragment.viewModel.allEvents.value = events.toList()
                    fragment.viewModel.refreshList.value = true
                    // The parent-zone dialog opens only when all of these hold: it has not been
                    // shown yet, the config forces a zone filter, no check-out is available, and
                    // no refresh is running. The shown flag is set only if the activity's fragment
                    // manager exists.
                    if (!fragment.parentFilterDialogShown && fragment.config.wmaEventsSettings?.wmaForceParentZoneFilter == true && !fragment.viewModel.isCheckOutAvailable) {
                        if (!fragment.refreshing) {
                            fragment.activity?.supportFragmentManager?.let {
                                LocationSearchFragment().show(it, "WMAParentFilterDialog")
                                fragment.parentFilterDialogShown = true
                            }
                        }
                    }
                }
            }
            9 -> {
                val events = obj as List<WMAParentEvent>?
                if (fragment.viewModel.refreshList.value == true && events != null) {
                    // Without an adapter the diff is skipped, but the empty label is still
                    // updated.
                    val listAdapter = fragment.binding.eventsList.adapter as EventListAdapter?
                    listAdapter?.let { adapter ->
                        if (fragment.initialized) {
                            // On the first list after a customer change, every current row is
                            // marked changed, so rows that the diff treats as unchanged still
                            // rebind.
                            adapter.notifyItemRangeChanged(0, adapter.events.size)
                        }
                        // The diff is computed against the old list before the adapter's list is
                        // replaced. It is then dispatched so that RecyclerView updates only the
                        // rows that differ.
                        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.events, 1, events))
                        adapter.events = events
                        diffResult.dispatchUpdatesTo(adapter)
                        if (fragment.initialized) {
                            fragment.initialized = false
                        }
                    }
                    fragment.binding.emptyLabel.text = fragment.viewModel.resultsText
                }
            }
            else -> {
                // Any other code treats obj as a location string and opens it as a new page; a
                // null value is ignored.
                obj as String?
                if (obj != null) {
                    val locationFragment = UtilityHelper.newInstance(obj, null, null, false, null, false, 0)
                    val page = Page().apply {
                        title = "WMA Property Location"
                        name = "WMAPropertyLocationPage"
                        pageClass = "WMAPropertyLocationPage"
                        type = 2
                    }
                    (fragment.activity as MainActivity).changeFragment(locationFragment, page, true)
                    // The location value is cleared once the page has been opened.
                    fragment.viewModel.selectedDateText.value = null
                }
            }
        }
    }
}
