/*
 * Shows harvest records for a customer picked in a spinner, and opens a dialog for the record
 * chosen from the list. onCreateView builds the spinner entries and picks the first selection.
 * Each spinner pick stores the choice and reloads history into the view model's recordsState, and
 * an observer passes that list to the list adapter. Changes to selectedRecordState open a dialog
 * chosen by the record's CheckStatus and original harvest key, and some of those dialogs open the
 * report page through goNext. Pull to refresh, loadingState and the records observer share the
 * hasRefreshRequest flag, which decides whether a snackbar reports the outcome.
 */
package app.gardevik

import harvest.history.HarvestHistoryAdapter
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import location.picker.BackPressedHandler
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.SpinnerListBinding2
import kotlinx.coroutines.launch
import app.ui.adapters.CodeTableSpinnerAdapter
import app.harvest4.HarvestHistoryViewModel
import app.ui2.PageFragment

class HarvestHistoryFragment : PageFragment() {
    private lateinit var binding: SpinnerListBinding2
    val viewModel: HarvestHistoryViewModel by viewModels()
    /**
     * Set true by a pull to refresh and overwritten by each loadingState value; while it is true,
     * each new record list stops the refresh spinner and shows a snackbar.
     */
    private var hasRefreshRequest = false
    /**
     * Lazy, so one list adapter is built and kept; updateLayoutManager attaches this same instance
     * again after each orientation change.
     */
    val adapter by lazy {
        HarvestHistoryAdapter(viewModel)
    }
    /**
     * Created in onCreate, added in onStart and removed in onStop, so it only handles back presses
     * while the fragment is started.
     */
    private var backCallback: BackPressedHandler? = null
    private var presetCid: Int? = null
    private var isHogHistory = false
    private lateinit var appPreferences: HarvestReportDialogs
    /** Opens the harvest report page for a record of the list. */
    private val goNext by lazy { ReportNavigator(this) }
    /** The game (species type) of the record picked in the list. */
    private val gameType: String? get() = viewModel.selectedRecordState.value?.speciesType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when "cid" is absent, and the check below treats 0 as no preset.
        // For example, a cid of 0 leaves presetCid null, so the spinner falls back to the primary
        // user.
        val cid = arguments?.getInt("cid")
        if (cid != null && cid != 0) {
            presetCid = cid
        }
        // isHogHistory sets the view model's swine mode and picks WildHogEdit as the report mode
        // for incomplete records.
        isHogHistory = arguments?.getBoolean("isHogHistory") ?: false
        backCallback = BackPressedHandler(2, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_harvest_history_page, container, false)
        // Set before the binding gets the view model, so the layout sees the mode from its first
        // bind.
        viewModel.swineMode = isHogHistory
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val drawer = (activity as MainActivity)
        drawer.setDrawerLocked(false)
        val listFilterValues = mutableListOf<CodeTableValue>()
        
        var initialValue = ""
        
        val goConfig = config?.draviVioGameCheckSettings
        val allHistory: List<CodeTableValue>

        
        val primaryUserId: Int?
        if (config == null || goConfig == null || goConfig.restrictToPrimaryENotch) {
            allHistory =
                dataManager.customers.toFilteredListCodeTable { it.id != null }
            primaryUserId = dataManager.primaryUser?.id
        } else {
            if (config?.draviVioGameCheckSettings?.allowAllHistory == true) {
                listFilterValues.add(CodeTableValue("All", "0"))
            }
            allHistory =
                dataManager.customers.toFilteredListCodeTableIndividualsOnly { it.id != null }
            initialValue = dataManager.cidSpinner
            primaryUserId = null
        }
        // The optional "All" entry was added first, so it stays ahead of the customers.
        listFilterValues.addAll(allHistory)
        if (initialValue != "") {
            val initialEntry = listFilterValues.firstOrNull{ it.valueId == initialValue }
            if(initialEntry != null && listFilterValues.size > 1) {
                // Move the remembered customer to the top of the list
                listFilterValues.sortWith(compareByDescending { it.valueId == initialValue })
            }
        }

        val spinner = binding.spinner

        // This local shadows the list adapter field, so inside onCreateView the list adapter is
        // reached as this.adapter.
        val adapter = CodeTableSpinnerAdapter(requireContext(), 30)
        adapter.setItems(listFilterValues)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                adapter.selectedIndex = position
                val index = adapter.selectedIndex
                
                // The "All" entry's "0" matches no customer unless one has that id, so picking it
                // leaves selectedCustomer as it was.
                val cid = listFilterValues[index]
                allHistory.firstOrNull { it.valueId == cid.valueId }?.let {
                    viewModel.selectedCustomer.value = it
                }
                // The choice is remembered in dataManager.cidSpinner, which sets the initial entry on
                // the next visit and picks the customer for pull-to-refresh.
                dataManager.setCidSpinner(cid.valueId ?: "")
                viewModel.recordsState.value = viewModel.refreshHistory()
                
                spinner.setSelection(index)
            }
        }
        // The first selection is the preset cid if given, then the primary user, then the spinner
        // adapter's current index. The listener then loads records for that entry.
        if(presetCid != null) {
            val cidIndex = listFilterValues.indexOfFirst { it.valueId == presetCid.toString() }
            spinner.setSelection(cidIndex)
        } else if (primaryUserId != null) {
            val cidIndex = listFilterValues.indexOfFirst { it.valueId == primaryUserId.toString() }
            spinner.setSelection(cidIndex)
        } else {
            spinner.setSelection(adapter.selectedIndex)
        }


        // Only NO_NETWORK gives feedback; other error codes are ignored here.
        viewModel.errorState.observe(viewLifecycleOwner) { code ->
            if (code == NO_NETWORK) {
                val snackbar = Snackbar.make(
                    binding.root,
                    "Please check your internet connection",
                    Snackbar.LENGTH_LONG
                ).setAction("Action", null)
                snackbar.show()
            }
        }
        viewModel.selectedRecordState.observe(viewLifecycleOwner) { record ->
            val info = record?.CheckStatus
            val isInactive = info == "PRINT REJECT"
            if(info?.contains("QUARANTINE") == true) {
                val dialog = builder()
                dialog.setTitle("Quarantined Record").setMessage("Tag received but has not met guidelines. Retrieved game remains property of DNR and may not be moved, sold or transferred.")
                    .setPositiveButton("Okay"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // After the notice is closed, the order is updated only in swine mode
                        // while not all data has printed.
                        if (!viewModel.allDataPrinted.value && viewModel.swineMode) {
                            viewModel.updateOrder()
                        }
                    }
                    .create().show()
            } else if (info == "ACTIVE") {
                val dialog = builder()
                dialog.setTitle("Incomplete Record").setMessage("Please complete report in order to print tag.")
                    .setPositiveButton("Okay"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }.setNeutralButton("Finish Reporting"
                    ) { _, _ ->
                        record?.let { hsRecord ->
                            record.customer.let {
                                val mode = if (isHogHistory) {
                                    BirdReportMode.WildHogEdit
                                } else {
                                    BirdReportMode.Normal
                                }
                                goNext.birdReport(mode, hsRecord, it, gameType)
                            }
                        }
                    }.create().show()
            }  else if (isInactive || !record?.originalHarvestKey.isNullOrEmpty()) {
                // An accident harvest (it names the report it replaces) or a record rejected for printing.
                val dialog = builder()
                // This message is replaced below when the record is inactive and the original
                // customer's name is found.
                var message = "This accdent harv. replaces an original harvest report. Original HarvestKey:${record?.originalHarvestKey}"
                if(isInactive) {
                    message += "\n This record has been rejected for printing and is INACTIVE."
                }
                dialog.setTitle("Accident Harvest")
                    .setMessage(message)
                    .setNegativeButton(
                        "Ok"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                val reportOrigButton = "Report for Original Customer"
                // Looks up the original customer's display name. It is empty when the record has
                // no original id or no customer has that id.
                val getCustomerName = record?.originalCustomerId?.toInt().let { dataManager.customers.customerList.firstOrNull { it.id == record?.originalCustomerId?.toInt() }?.fullName(config) ?: "" }
                if(isInactive && getCustomerName != "") {
                    dialog.setMessage("This accdent harv. was an original harvest report. Switch to $getCustomerName to report another animal")
                }
                // The offer to report for the original customer appears only while stage3Complete
                // is visible.
                if(!binding.complete.stage3Complete.isGone) {
                    dialog.setNeutralButton(reportOrigButton
                    ) { _, _ ->
                        val dialog = builder()
                        dialog.setView(null)
                        dialog.setMessage("")
                        // With no original customer id, the report goes to the primary cid.
                        val customerId = record?.originalCustomerId?.toInt() ?: dataManager.primaryCid
                        val dnr = record?.originalDNRCustomerId ?: ""
                        dialog.setNeutralButton(null, null)
                        val customer = dataManager.customers.customerList.firstOrNull { it.id == customerId }?.fullName(config) ?: ""
                        val isCurrentUser = dataManager.currentCustomer == customerId
                        // The user is asked to switch only when the original customer is someone
                        // else and has a known name. The report then opens only if switchCustomer
                        // reports success. In every other case it opens at once.
                        if(!isCurrentUser && customer != "") {
                            dialog.setTitle("Switch Customer")
                            dialog.setMessage("Reporting an Accident Harvest must be reported for the original customer. $customer ...")
                            dialog.setNeutralButton("Ok"
                            ) { _, _ ->
                                viewModel.switchCustomer(customerId, dnr, null) { successful ->
                                    if(successful) {
                                        goNext.birdReport(BirdReportMode.AccidentalReport, info = record)
                                    }
                                }
                            }
                            dialog.show()
                        } else {
                            goNext.birdReport(BirdReportMode.AccidentalReport, info = record)
                        }
                    }
                }
                dialog.show()
            }
        }

        // distinctUntilChanged stops an equal list from being resubmitted or from showing a second
        // refresh snackbar.
        viewModel.recordsState.distinctUntilChanged()
            .observe(viewLifecycleOwner) { records ->
            this.adapter.submitRecords(records)

            if (hasRefreshRequest) {
                binding.swipeRefreshLayout.isRefreshing = false
                val totalRecords = if (records.isEmpty()) {
                    "No records found"
                } else {
                    "Refresh complete"
                }
                val snackbar = Snackbar.make(binding.root, totalRecords, Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        }
        
        val uiScope = lifecycleScope
        uiScope.launch {
            viewModel.loadRecords()
        }

        // The stored history is read again whenever a history sync ends (pull to refresh, a report sent).
        lifecycleScope.launch { dataSyncService.getFlow(viewModel.syncState, "APIWorker_HarvestHistorySync") }
        // A Complete sync state reloads stored history into recordsState, which the observer above
        // passes to the list.
        viewModel.syncState.observe(viewLifecycleOwner) { state ->
            if (state == SyncManager.SyncState.Complete) viewModel.recordsState.value = viewModel.refreshHistory()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Set before the request, so the record list it produces ends the refresh indicator
            // and shows the snackbar.
            hasRefreshRequest = true
            // The customer is found from the remembered spinner value. It is null for "All" or
            // when nothing has been picked.
            val customer = allHistory.firstOrNull { it.valueId == dataManager.cidSpinner }
            viewModel.refreshHistory(customer)
        }
        
        // A false loading state clears the flag, so later record updates don't show a refresh
        // snackbar.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            hasRefreshRequest = isLoading
        }

        // Fills the list from stored history at once, before the spinner listener runs its first
        // reload.
        this.adapter.submitRecords(viewModel.refreshHistory())

        return binding.root
    }

    /**
     * Every dialog in this fragment is built through here with the MaterialAlertDialog style.
     */
    private fun builder(): AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog)

    override fun onStart() {
        super.onStart()
        backCallback?.let { activity?.onBackPressedDispatcher?.addCallback(it) }
    }
    override fun onStop() {
        super.onStop()
        backCallback?.remove()
    }

    /**
     * Landscape gets a two-column grid and portrait a single column. Any other orientation value
     * leaves the layout manager unchanged.
     */
    private fun updateLayoutManager(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                binding.recyclerView.adapter =  adapter
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Android calls this only when the activity handles configuration changes itself. The layout
     * is then rebuilt from the current resources orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager(resources.configuration.orientation)
    }

    /**
     * The layout manager is set here because the binding exists only once onCreateView has
     * returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
        updateLayoutManager(orientation)
    }



}
