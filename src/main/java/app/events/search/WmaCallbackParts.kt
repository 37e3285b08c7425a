/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaCallback.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.session.SessionState
import com.talderix.dravivio.modules.other.adapter.DropdownAdapter
import com.talderix.dravivio.services.SyncService
import com.talderix.dravivio.utilities.formatDate
import com.talderix.dravivio.utilities.logAnalyticsEvent
                WmaFilterDialogFragment().show(fragment.childFragmentManager, "WMA Filter Dialog")
                    eventsFilteredByZone.element = fragment.viewModel.allEvents.value?.toList()
                    if (!fragment.viewModel.parentZoneName.value.isNullOrEmpty()) {
                        val parentName = fragment.viewModel.parentZoneName.value
                                val zoneName = fragment.viewModel.parentZoneName.value!!
                                Pair("startDate", fragment.binding.viewModel?.startDate?.value.toString()),
                                Pair("endDate", fragment.binding.viewModel?.endDate?.value.toString()),
                                Pair("location", fragment.binding.viewModel?.parentZoneName?.value),
                                Pair("name", fragment.binding.viewModel?.selectedCustomerId?.value)
                    if (fragment.viewModel.isBusy.value == true || fragment.viewModel.isCheckOutAvailable()) {
                    fragment.viewModel.customerEvents = fragment.service.getCustomerWMAEvent(obj.toInt())
                    fragment.viewModel.offlineSubmissions = fragment.service.getOfflineWMASubmissionsByCID(obj)
                    fragment.viewModel.eventsAvailable = fragment.service.getCustomerWMAEventAvailableByCID(obj.toInt())
                    fragment.binding.actionButton.visibility = if (fragment.viewModel.isCheckOutAvailable()) View.VISIBLE else View.GONE
                        fragment.viewModel.selectedCustomerId.value?.toInt() ?: 0,
                    val gameChecks = fragment.service.getGameCheckFormsById(formId)
                        fragment.viewModel.selectedCustomerId.value?.let { SessionState.customerId = it }
                        CoroutineScope(Dispatchers.IO).launch(block = ActionCoroutine(fragment, formId, obj, wmaInfo, null))
                // PATCHING and SYNCING mark the list as not loaded; any other state, including
                when (obj as SyncService.SyncState?) {
                    SyncService.SyncState.PATCHING, SyncService.SyncState.SYNCING -> {
                    fragment.viewModel.selectedCustomerId.value =
                        (fragment.binding.spinner.adapter as DropdownAdapter).selectedValueId
                    fragment.viewModel.values.value = events.toList()
                    if (!fragment.parentFilterDialogShown && fragment.config()?.wmaEventsSettings?.wmaForceParentZoneFilter == true && !fragment.viewModel.isCheckOutAvailable()) {
                                WmaParentFilterDialog().show(it, "WMAParentFilterDialog")
                    fragment.binding.emptyLabel.text = fragment.viewModel.getResultsText()
                    val locationFragment = UtilityHelper.newInstance(obj)
                    fragment.viewModel.propertyLocationUrl.value = null
*/
