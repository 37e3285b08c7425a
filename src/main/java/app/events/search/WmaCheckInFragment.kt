/*
 * Shows the WMA check-in event list for a chosen customer and lets the user start a check-in or
 * check-out. The activity-scoped view model holds the search text, the dates, the results and the
 * sync state, and the fragment reacts to each of these through numbered WmaCallback cases. A
 * network sync runs only on first creation; after recreation, AvailabilityTask case 27 is launched
 * instead. proceedWithCheckIn loads seat availability for each date question, stops if no seats
 * are left, and otherwise opens the group check-in page or the harvest report form. FilterId
 * reruns the sync on pull to refresh.
 */
package app.events.search

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.ServiceLambda
import com.talderix.dravivio.utilities.HarvestReportDialogs
import checkin.WmaCheckInViewModel
import app.ui.binding.EventsListBinding
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import app.checkin.EventListAdapter
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.adapters.TabDividerDecoration
import app.ui.actions.ViewClickListener
import app.ui2.AvailabilityTask
import app.harvest.HarvestReportFragment
import app.harvest.LiveDataObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WmaCheckInFragment : DraviVioSheetFragment() {
    /**
     * Scoped to the activity, so this view model outlives the fragment and is shared with other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<WmaCheckInViewModel>()
    lateinit var binding: EventsListBinding
    @JvmField
    var refreshing = false
    var selectedCustomerIndex = 0
    var initialized = false
    /**
     * Kept across recreation under the key "ParentFilterDialogShown" in the saved state.
     */
    var parentFilterDialogShown = false
    /**
     * Must be assigned before WmaSyncLambda case 2 reads it; reading it earlier throws.
     */
    lateinit var harvestSubmissionUtilities: HarvestReportDialogs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model outlives this fragment, so its dates are reset on each attach and a new
        // visit does not keep the previous ones.
        viewModel.resetDates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_w_m_a_list, container, false)
        // There is no bundle on first creation, so the flag starts false.
        parentFilterDialogShown = savedInstanceState?.getBoolean("ParentFilterDialogShown", false) ?: false
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ParentFilterDialogShown", parentFilterDialogShown)
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity).apply {
            setCustomBallTabVisible(false)
            // Shows the back button while the fragment is started; onStop hides it again and swaps
            // in another listener.
            setBackButtonListener(View.VISIBLE, WmaCallback(this@WmaCheckInFragment, 0))
        }

    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).setBackButtonListener(View.GONE, ServiceLambda(21))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.presenter = viewModel
        binding.config = config
        val adapter = CodeTableSpinnerAdapter(requireContext(), 30)
        val customers = dataManager.customers
        val spinner = binding.spinner
        // The primary user is preselected only when the selected customer id is 0
        val primaryUserSelectedIndex = customers.customerList.indexOfFirst {
            val customerId = this.customerId
            if (customerId == 0) {
                it.isPrimaryUser
            } else {
                null != customerId && it.id == customerId
            }
        }
        adapter.setItems(customers.toFilteredListCodeTableIndividualsOnly(ServiceLambda(22)))
        spinner.adapter = adapter
        // The index is of the full customer list; the spinner lists only what the filter kept, so
        // the customer is found there by id. -1 (no match) leaves the spinner on its first entry.
        spinner.setSelection(customers.customerList.getOrNull(primaryUserSelectedIndex)?.let { c -> adapter.values.indexOfFirst { it.valueId == c.id.toString() } } ?: -1)
        spinner.onItemSelectedListener = SelectionListener(adapter, this,
            customers.toFilteredListCodeTableIndividualsOnly(ServiceLambda(23)), 1)
        // Every observer is bound to viewLifecycleOwner. It is removed when the view is destroyed,
        // so a recreated view does not gather duplicate observers.
        viewModel.searchText.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 2)))
        val recyclerView = binding.eventsList
        recyclerView.adapter = EventListAdapter(viewModel)
        recyclerView.addItemDecoration(TabDividerDecoration(requireContext()))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.selectedDate.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 3)))
        val colorPrimary = colorConfigService.getSpecificColor("ColorPrimary")
        // Without a configured primary colour, the layout's own background tint is kept.
        if(null != colorPrimary) {
            binding.container.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
        }
        viewModel.isSubmitting.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 4)))
        viewModel.startDate.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 5)))
        viewModel.endDate.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 6)))
        viewModel.refreshList.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 1)))
        // On first creation the customers' check-ins are synced over the network. After recreation
        // the sync is skipped, and AvailabilityTask case 27 is run instead, which uses fetchData.
        if (null == savedInstanceState) {
            syncCustomers()
        } else lifecycleScope.launch(Dispatchers.Main, block = AvailabilityTask(27, null, this))
        binding.actionButton.setOnClickListener(ViewClickListener(25, this))
        // distinctUntilChanged passes a value on only when it differs from the previous one, so
        // the same sync status posted again does not rerun case 7.
        viewModel.syncStatus.distinctUntilChanged().observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 7)))
        viewModel.groupMembers.distinctUntilChanged().observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 8)))
        viewModel.results.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 9)))
        viewModel.selectedDateText.observe(viewLifecycleOwner, LiveDataObserver(23, WmaCallback(this, 10)))
        // Follows the WMA sync worker's state in the view model.
        lifecycleScope.launch { dataSyncService.getFlow(viewModel.syncStatus, "APIWorker_WMASync") }
        binding.refreshLayout.setOnRefreshListener(FilterId(0, this))
        super.onViewCreated(view, savedInstanceState)
        }

    fun proceedWithCheckIn(
        getFormConfigurationResponse: GetFormConfigurationResponse,
        wmaEvent: WMAEvent,
        wmaInfo: WmaInfo,
    ) {
        // True for every state except CheckOut. Availability is loaded and the group page is used
        // only when this is true.
        val checkOutFlag = wmaInfo.eventState != CheckInStatus.CheckOut
        lifecycleScope.launch {
        // Daily availability per date question, keyed by question id; not loaded when checking out
        val availability = if (checkOutFlag) {
            // Waits, off the main thread, until every date question's availability request has
            // returned.
            withContext(Dispatchers.IO) {
                // If the form has no information or no questions, availability becomes null and
                // the check-in goes ahead with no seat check.
                val formQuestions =
                    getFormConfigurationResponse.formInformation?.formQuestions
                        ?: return@withContext null
                // The requests run one after another, one for each Date question. A missing
                // maxDaysInFuture is sent as 0. If two questions share an id, the last one wins.
                val availability = formQuestions
                    .filter { it.qType == QuestionType.Date }
                    .associate { question ->
                        question.id to wmaSyncService.getDailyParticipantsAvailable(
                            wmaEvent.id,
                            question.maxDaysInFuture ?: 0
                        )
                    }
                availability
            }
        } else {
            null
        }
        // Takes the first non-null answer in map order. Example: {q1: null, q2: false, q3: true}
        // gives false, so the later true is ignored.
        val anyHasSeats = availability?.entries?.firstNotNullOfOrNull { it.value?.eventHasSeatsToCheckInto }
        // Only an explicit false blocks the check-in. A null (no availability, or no question
        // reported seats) goes ahead.
        if (false == anyHasSeats) {
            (activity as MainActivity).showErrorDialog(
                "No Seats Available",
                "There are no seats available for this event. Please select another event.",
                false
            )
        } else {
            wmaInfo.participantLimitIsDaily = wmaEvent.participantLimitIsDaily
            // Null when no availability was loaded. A question whose request returned null gets an
            // empty list.
            wmaInfo.datesAvailable = availability?.mapValues { t -> t.value?.datesAvailable ?: listOf() }
            // The group page is used only for check-ins on events that allow groups. Check-outs
            // and single check-ins go to the harvest report form below.
            if (wmaEvent.allowGroups && checkOutFlag)  {
                // Use the configured group check-in page if there is one
                val proceed = config.pages?.firstOrNull { it.pageClass == "WMAGroupCheckInPage" }
                (activity as MainActivity).changeFragment(
                    CheckInFragment().also { it.arguments = Bundle().also { bundle ->
                        bundle.putParcelable("form", getFormConfigurationResponse)
                        bundle.putParcelable("wmaInfo", wmaInfo)
                    } },
                    proceed ?: Page().also {
                        it.type = 0
                        it.title = "Group Check In"
                        it.name = "WMAGroupCheckInPage"
                        it.pageClass = "WMAGroupCheckInPage"
                    },
                    true
                )
                // Leaves the coroutine so the single check-in navigation below does not run as
                // well.
                return@launch
            }
            (activity as MainActivity).changeFragment(
                HarvestReportFragment.newInstance(getFormConfigurationResponse, wmaInfo = wmaInfo),
                Page().also { page ->
                    page.type = 0
                    // The form page is titled with the event's display name.
                    page.title = wmaInfo.displayName
                    page.name = "DraviVioWMACheckPage"
                    page.pageClass = "DraviVioWMACheckPage"
                }, true
            )
        }
        }
    }


    /**
     * The stored WMA locations for the list (AvailabilityTask case 27, on the IO dispatcher): the
     * top-level ones, since each holds its child locations.
     */
    fun fetchData(): List<WMAParentEvent> =
        realmManager.getAll(WMAParentEvent::class).filter { it.parentLocationId == 0 }

    /**
     * Does nothing when offline or when no WMA events settings are configured. Customers without
     * an id are dropped before the sync request. The worker name matches the one followed in
     * onViewCreated.
     */
    fun syncCustomers() {
        if((activity as MainActivity).isNetworkAvailable()) {
            val customers = dataManager.customers.customerList.mapNotNull(Customer::id)
            config.wmaEventsSettings?.let {
                dataSyncService.syncItemsOnRequest(it, customers, true, "APIWorker_WMASync")
            }
        }
    }
}

/**
 * Pull to refresh on the WMA check-in list: kind 0 syncs the customers' WMA check-ins again and
 * marks the screen as refreshing, so the parent zone dialog is not offered meanwhile.
 */
class FilterId(private val kind: Int, private val fragment: WmaCheckInFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Only kind 0 has an action; any other kind does nothing.
        when (kind) {
            0 -> {
                fragment.refreshing = true
                fragment.syncCustomers()
                // Clears the refresh spinner as soon as syncCustomers returns, without waiting for
                // the synced data.
                fragment.binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
