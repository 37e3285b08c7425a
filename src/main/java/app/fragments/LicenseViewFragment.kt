/*
 * Shows one customer's licences as tabbed lists, plus a QR code of the customer id and buttons
 * that depend on the configuration, using the activity-scoped LicenseTableModel as shared state.
 * onCreateView chooses the customer id, wires the buttons and sets up LiveData and flow observers,
 * and most of those observers end by calling refreshLicenses. refreshLicenses reads the customer's
 * records from the data manager, moves waterfowl, LEQ and day licences out of the individual list
 * into their own tab lists when those are enabled, sorts what is left and publishes each list with
 * an adapter notify. Pending-request, sync-status and loading-state observers drive the
 * swipe-refresh spinner and reload once background work ends. binding is assigned in onCreateView,
 * so onViewCreated, onResume and every observer depend on that having run first.
 */
package app.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dravivio.ui.LicenseType
import app.harvest.LiveDataObserver
import app.license.LicenseTableModel
import app.license.LoadingState
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.LicenseBinding
import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.models.getNonDayLicenses
import com.talderix.dravivio.models.getNonLEQLicenses
import com.talderix.dravivio.models.getNonWaterfowlLicenses
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.endOfDay
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.SortComparator
import io.realm.kotlin.types.RealmInstant
import kotlinx.coroutines.launch
import app.tasks.SuspendTaskContinuation
import com.talderix.dravivio.services.SyncManager
import session.CustomerSelection

class LicenseViewFragment : PageFragment() {
    /**
     * Assigned at the start of onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: LicenseBinding
    /**
     * Scoped to the activity, so its id, lists and adapters outlive this fragment's view and are
     * shared with anything else using the same activity's model.
     */
    val viewModel: LicenseTableModel by activityViewModels()

    /**
     * Cast once on first use; it throws if the host activity is not a MainActivity.
     */
    val mainActivity: MainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * Set while the pending-request list is non-empty, so that exactly one refresh happens when
     * that list later drains to zero.
     */
    var pendingRefresh = false

    companion object {
        const val DEFAULT_CUSTOMER_ID = 0

        /**
         * Whether [license] is in force on the day the [selected] licence starts: a lifetime licence
         * always is; any other must have one of its date pairs (start through the end of the
         * expiry day) around that day. Without a start day on [selected] every licence counts.
         */
        @JvmStatic
        fun isLicenseValidForSelectedDate(license: License, selected: License): Boolean {
            // Example: the selected licence starts at 08:00 on some day and this licence starts at
            // 09:00 that same day; the start is compared with the end of the selected day, so it
            // still counts.
            if (license.isLifetimeLicense) return true
            val day = selected.activeStartDate ?: return true
            fun within(start: RealmInstant?, end: RealmInstant?): Boolean =
                (start == null || !start.after(day.endOfDay())) && (end == null || !day.after(end.endOfDay()))
            // The second date pair is only tried when startDate2 is set; a licence with no second
            // start is judged on its first pair alone.
            return within(license.startDate, license.expirationDate) ||
                (license.startDate2 != null && within(license.startDate2, license.expirationDate2))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LicenseBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        binding.setConfig(config)
        // Unlike the safe calls elsewhere, this throws if config is null when the view is built.
        binding.pdfView.config = config!!
        binding.lifecycleOwner = viewLifecycleOwner

        // Without arguments scrollPosition keeps whatever the shared view model already holds.
        if (arguments != null) {
            // An id equal to DEFAULT_CUSTOMER_ID falls back to the session's CustomerSelection id;
            // if that is null the view model's value is left as it was.
            if (customerId == DEFAULT_CUSTOMER_ID) {
                if (CustomerSelection.customerId != null) {
                    viewModel.scrollPosition = CustomerSelection.customerId!!
                }
            } else if (customerId != null) {
                viewModel.scrollPosition = customerId!!
            }
            // Replaces viewModel.errorMessage with the record that getCustomerByCid returns for
            // the chosen id, running on the fragment's lifecycle scope.
            lifecycleScope.launch {
                viewModel.errorMessage.value =
                    mainActivity.dataManager.getCustomerByCid(viewModel.scrollPosition)
            }
        }

        (activity as MainActivity).setCustomBallTabVisible(false)

        // The QR payload is the plain id as text, encrypted only when encryptQRCode is true; the
        // click handler below captures the same final string, so the dialog shows exactly what was
        // encoded.
        var strQR = viewModel.scrollPosition.toString()
        if (config?.draviVioLicenseSettings?.encryptQRCode == true) {
            strQR = encryptionService.encryptBarCode(
                strQR,
                config?.draviVioLicenseSettings?.encryptionFormat
            )
        }
        binding.iconView.setImageBitmap(AppUtilities.generateQrCode(strQR))
        binding.iconView.setOnClickListener {
            mainActivity.showImageDialog(strQR)
        }
        binding.buttonPrimary.setOnClickListener {
            showPage(PageFragmentFactory.PURCHASE_LICENSE)
        }
        binding.buttonClose.setOnClickListener {
            showPage(null)
        }
        binding.buttonMore.setOnClickListener(CustomerActionListener(this, 3))
        // btn to go to profile
        if (config?.draviVioLicenseSettings?.showViewProfileButton == true && (activity as MainActivity).isNetworkAvailable()){
            binding.buttonSecondary.setOnClickListener {
                showPage(PageFragmentFactory.CUSTOMER_PROFILE)
            }
            config?.draviVioLicenseSettings?.viewProfileButtonVerbiage?.let {
                binding.buttonSecondary.text = it
            }
        } else {
            binding.buttonSecondary.visibility = View.GONE
        }
        // Runs again from the isOnline observer below, so the accept button follows connectivity
        // changes.
        updateLicenseButton()
        // observe data
        viewModel.showDetails.observe(viewLifecycleOwner, Observer { value ->
            binding.detailList.visibility = if (value == true) View.VISIBLE else View.GONE
            // The display date is computed only when the details list is shown, using the customer
            // looked up for the current id.
            if (value == true){
                viewModel.dateString =
                    utilities.getEffectiveCustomerDisplayDate(config, dataManager.getCustomerByCid(viewModel.scrollPosition))
            }
        })
        viewModel.showRefresh.observe(viewLifecycleOwner, Observer { value ->
            if (value == true){
                refreshLicenses()
            }
        })

        // setup table view
        val lv = binding.itemList
        lv.adapter = viewModel.tableViewModelQuantity
        lv.layoutManager = LinearLayoutManager(lv.context)
        lv.setHasFixedSize(true)

        // Falls back to the primary user only when no value is present yet; the coroutine launched
        // above may still replace it later.
        if (viewModel.errorMessage.value == null) {
            viewModel.errorMessage.value =
                dataManager.getPrimaryUser()
        }
        // Each licence-type change runs the handler first and then rebuilds all the lists.
        viewModel.selectedLicenseType.observe(viewLifecycleOwner, Observer { value ->
            LicenseEventHandler(8, this).invoke(value)
            refreshLicenses()
        })
        (activity as MainActivity).networkCallbackHolder.value.isOnline
            .observe(viewLifecycleOwner, Observer { isOnline ->
                updateLicenseButton()
            })
        // Any state other than LOADING or LOADED shows the failure toast and leaves the spinner as
        // it is.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                LoadingState.LOADING -> binding.swipeRefreshLayout.isRefreshing = true
                LoadingState.LOADED -> binding.swipeRefreshLayout.isRefreshing = false
                else -> {
                    Toast.makeText(
                        this.requireContext(), R.string.download_profile_data_failed, Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        (activity as MainActivity).updateSolteVanButton(
            true,
            viewModel.scrollPosition
        )
        // Example: sizes 2, then 1, then 0 set the flag at 2 and refresh once at 0; a list that is
        // empty from the start never refreshes here, and a null emission is ignored.
        viewModel.pendingRequests.asLiveData()
            .observe(viewLifecycleOwner, Observer { pendingRequests ->
                if (pendingRequests != null) {
                    if (pendingRequests.size > 0)
                        pendingRefresh = true
                    if (pendingRequests.size == 0 && pendingRefresh) {
                        pendingRefresh = false
                        refreshLicenses()
                    }
                }
            })
        // A separate collector stops the spinner whenever the pending list is null or empty,
        // without reloading anything.
        lifecycleScope.launch {
            viewModel.pendingRequests.collect { pendingRequests ->
                if (pendingRequests.isNullOrEmpty()) binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // REFRESH
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh only forwards to CustomerActionListener with 2; the spinner is
            // stopped later by the pending-request or sync-status observers.
            CustomerActionListener(this, 2).onClick(binding.swipeRefreshLayout)
        }
        // The licence sync's state (SuspendTaskContinuation 13); a finished sync reloads the licences
        lifecycleScope.launch(block = SuspendTaskContinuation(this@LicenseViewFragment, 0, 13))
        // Any sync state other than IsLoading, including a failure, stops the spinner and reloads
        // the lists.
        viewModel.syncStatus.observe(viewLifecycleOwner, Observer { state ->
            if (state != SyncManager.SyncState.IsLoading) {
                binding.swipeRefreshLayout.isRefreshing = false
                refreshLicenses()
            }
        })

        // The button title is always set, but the button is only made visible when buttonDisplay
        // is true; otherwise it keeps the layout's visibility.
        config?.draviVioLicenseSettings?.report?.let { report ->
            val btnReport = binding.retryButton
            if (report.buttonDisplay) btnReport.visibility = View.VISIBLE
            btnReport.text = report.buttonTitle

            btnReport.setOnClickListener {
                showPage(PageFragmentFactory.REPORT_FROM_WEBVIEW)
            }
        }

        // A null selected date keeps every primary licence. The filtered result goes to
        // viewModel.list, and the primary adapter, which also backs the detail list, is notified.
        viewModel.selectedDate.observe(viewLifecycleOwner, Observer { date ->
            viewModel.list = viewModel.licensesPrimary.value.orEmpty().filter {
                date?.let { selectedDate -> isLicenseValidForSelectedDate(it, selectedDate) } ?: true
            }
            viewModel.tableViewModelPrimary?.notifyDataSetChanged()
        })

        // A term change is passed to the PDF view before the lists are rebuilt.
        viewModel.selectedTerm.observe(viewLifecycleOwner, Observer { term ->
            binding.pdfView.setTerm(term)
            refreshLicenses()
        })
        viewModel.licenseSelected.observe(viewLifecycleOwner, LiveDataObserver(LicenseEventHandler(4, this)))

        // The officer-view button is only set up when the page list names this page; onStop clears
        // it again.
        if (config?.draviVioLicenseSettings?.officerViewSettings?.displayOnPages?.contains("DraviVioLicenseViewPage") == true) {
            (activity as MainActivity).updateOfficerViewButton(viewModel.scrollPosition)
        }
        return binding.root
    }

    /**
     * Rebuilds the lists every time the fragment returns to the foreground, in addition to the
     * observer-triggered refreshes.
     */
    override fun onResume() {
        super.onResume()
        refreshLicenses()
    }

    fun refreshLicenses() {
        if (MainApplication.isAppInitialized()) {
            // A DataManager is built here only to decide whether to log.
            val dm = DataManager(MainApplication.getInstance())
            if (dm.shouldLogData()) Log.i(
                "LicenseViewFragment", "Refresh Customer called"
            )
        }
        // update list
        binding.pdfView.refreshTabs()

        // Starts a fresh customer lookup, but the check below reads whatever value the view model
        // holds at this point.
        lifecycleScope.launch {
            viewModel.errorMessage.value =
                mainActivity.dataManager.getCustomerByCid(viewModel.scrollPosition)
        }

        // When no customer value is held, nothing is rebuilt and every list keeps its previous
        // contents.
        if (viewModel.errorMessage.value != null) {

            val licenseRecord = dataManager.getCustomerLicenseByCID(viewModel.scrollPosition)
            var licenseList = licenseRecord.getActiveIndividualLicenses(config)
            var commercialList = licenseRecord.getCommercialLicenses(config)
            var waterFowlListList = dataManager.getWaterFowlBlindsByCID(viewModel.scrollPosition)
            var leqList = dataManager.getCustomerLicenseLEQbyCID(viewModel.scrollPosition)
            var dayList = dataManager.getCustomerLicenseDayByCID(viewModel.scrollPosition)
            var termLicenseList = licenseRecord.getDeferralLicenses(config)

            // Waterfowl blinds get their own tab only when the module is configured and the list
            // is non-empty; otherwise those licences stay in the primary list.
            config?.module?.let { list ->
                if (list.any { it.moduleId == SyncCategory.CustomerWaterfowlBlinds } && waterFowlListList.isNotEmpty()) {
                    viewModel.licensesQuaternary.value = waterFowlListList
                    viewModel.tableViewModelQuaternary?.notifyDataSetChanged()
                    licenseList = licenseList.getNonWaterfowlLicenses()
                }
            }

            // The order of these filters matters: each enabled tab removes its licences from
            // licenseList before that list is sorted and published as the primary tab.
            if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.LEQ }?.enabled == true) {
                viewModel.licensesTertiary.value = leqList
                viewModel.tableViewModelTertiary?.notifyDataSetChanged()
                licenseList = licenseList.getNonLEQLicenses()
            }

            if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.DAY }?.enabled == true) {
                viewModel.licensesFifth.value = dayList
                viewModel.tableViewModelFifth?.notifyDataSetChanged()
                licenseList = licenseList.getNonDayLicenses(config)
            }

            if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.Reservations }?.enabled == true) {
                val sixthLicenseList = dataManager.getFilteredReservations(viewModel.scrollPosition)
                // A null reservation result keeps the previous list, but the adapter is notified
                // either way.
                if(sixthLicenseList != null){
                    viewModel.licensesSixth.value = sixthLicenseList
                }
                viewModel.tableViewModelSixth?.notifyDataSetChanged()
            }

            if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.CommercialLicense }?.enabled == true) {
                viewModel.licensesSecondary.value = commercialList
                viewModel.tableViewModelSecondary?.notifyDataSetChanged()
            }

            // showOrderDate chooses SortComparator(16); otherwise SortComparator(15) is used.
            if (config?.draviVioLicenseSettings?.showOrderDate == true) {
                licenseList = licenseList.sortedWith(SortComparator(16))
            } else {
                licenseList = licenseList.sortedWith(SortComparator(15))
            }
            // If the License tab is disabled, the sorted list is computed but the primary list
            // keeps its old value.
            if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.License }?.enabled == true) {
                viewModel.licensesPrimary.value = licenseList
                viewModel.tableViewModelPrimary?.notifyDataSetChanged()
            }

            // get vessel expiration threshold, if null return 0
            val expiratonThreshold: Int = config?.vesselSettings?.expirationThreshold ?: 0
            // get vessels filtered by expiration threshold
            val vesselList = dataManager.getVesselsByCid(viewModel.scrollPosition, expiratonThreshold).toMutableList()
            // An empty vessel result leaves the previous vessel list in place, because the
            // assignment only happens inside this branch.
            if (!vesselList.isNullOrEmpty()) {
                if (config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.Vessel }?.enabled == true) {
                    // Vessels whose licenseExpirationDate equals this exact literal string are
                    // dropped before publishing.
                    vesselList.removeIf { vessel -> vessel?.licenseExpirationDate == "1900-01-01" }
                    viewModel.licensesSeventh.value = vesselList
                    viewModel.tableViewModelSeventh?.notifyDataSetChanged()
                }
            }

            var awards = dataManager.getCustomerAwardPermitByCID(viewModel.scrollPosition)
            // As with vessels, an empty or null award result keeps the previous award list.
            if (!awards.isNullOrEmpty()) {
                if(config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.Award }?.enabled == true) {
                    viewModel.licensesEighth.value = awards
                    viewModel.tableViewModelEighth?.notifyDataSetChanged()
                }
            }

            viewModel.tableViewModelQuantity?.notifyDataSetChanged()

            // The result of getDeferralLicenses is used directly as the condition for showing the
            // deferral label.
            if (termLicenseList) {
                val customerConfig = viewModel.config
                val customer = viewModel.errorMessage.value as Customer?
                val displaySettings = if (customer != null && customerConfig != null) {
                    customerConfig.getDisplaySettingsForCustomer(customer)
                } else {
                    null
                }
                // The first certification entry with showDeferral set supplies both the title and
                // the label text.
                if (displaySettings?.showCertifications?.find { it.showDeferral }?.showDeferral == true) {
                    val labelConfig = viewModel.config
                    val labelCustomer = viewModel.errorMessage.value as Customer?
                    val labelSettings = if (labelCustomer != null && labelConfig != null) {
                        labelConfig.getDisplaySettingsForCustomer(labelCustomer)
                    } else {
                        null
                    }
                    val title = labelSettings?.showCertifications?.find { it.showDeferral }?.title
                    val deferralLabel = labelSettings?.showCertifications?.find { it.showDeferral }?.deferralLabel
                    binding.labelText.text = title + " " + deferralLabel
                    // The deferral label is shown only when the quantity adapter has no rows; when
                    // no showDeferral entry matches, the label's visibility is left unchanged.
                    if (viewModel.tableViewModelQuantity?.itemCount == 0) {
                        binding.labelText.visibility = View.VISIBLE
                    } else {
                        binding.labelText.visibility = View.GONE
                    }
                }

            }
            // The quantity adapter is notified again after the deferral label has been decided.
            viewModel.tableViewModelQuantity?.notifyDataSetChanged()
        }
    }

    fun updateLicenseButton() {
        // The title is set every time, even when the button ends up hidden.
        binding.acceptButton.text = config?.draviVioLicenseSettings?.autoRenew?.licenseButtonTitle
        // All four conditions must hold. A null customer fails, because isLandOwner is compared
        // with false and biometricsEnabled with true, so the button is hidden until a customer is
        // loaded.
        if (config?.draviVioLicenseSettings?.autoRenew?.displayLicenseButton == true && (activity as MainActivity).isNetworkAvailable() &&
            (viewModel.errorMessage.value as Customer?)?.isLandOwner == false && ((viewModel.errorMessage.value as Customer?)?.biometricsEnabled() == true)
        ) {
            binding.acceptButton.setOnClickListener {
                showPage(PageFragmentFactory.AUTORENEW_LICENSE)
            }
            binding.acceptButton.visibility = View.VISIBLE
        } else
            binding.acceptButton.visibility = View.GONE
    }

    // Display CTA message for category where criteria is meet
    fun showCtaForSection(section: LicenseType) {
        // Each section maps to its own view-model list; NotImplemented and a list that is still
        // null both become an empty list before the CTA check.
        val sectionData = when (section) {
            LicenseType.License -> viewModel.licensesPrimary.value
            LicenseType.CommercialLicense -> viewModel.licensesSecondary.value
            LicenseType.LEQ -> viewModel.licensesTertiary.value
            LicenseType.Waterfowl -> viewModel.licensesQuaternary.value
            LicenseType.DAY -> viewModel.licensesFifth.value
            LicenseType.Reservations -> viewModel.licensesSixth.value
            LicenseType.Vessel -> viewModel.licensesSeventh.value
            LicenseType.Award -> viewModel.licensesEighth.value
            LicenseType.NotImplemented -> null
        } ?: emptyList()

        // The CTA comes from the segment whose id matches this section, and a null result hides
        // the whole CTA area.
        val ctaMessage = config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == section }
            ?.getShowingCTAMessage(sectionData)

        if (ctaMessage != null) {
            binding.contentLayout.visibility = View.VISIBLE
            // This listener is replaced below when the CTA's target page exists; when it does not,
            // the button is hidden, so this listener is never reachable.
            binding.ctaButton.setOnClickListener {
                showPage(null)
            }
            binding.titleText.text = ctaMessage.title
            // The configured colours are applied only when they are present; otherwise the text
            // keeps its current colour.
            colorConfigService.getSpecificColor("CTATitleText")?.let {
                binding.titleText.setTextColor(it.toInt())
            }
            binding.noticeText.text = ctaMessage.text
            colorConfigService.getSpecificColor("CTAText")?.let {
                binding.noticeText.setTextColor(it.toInt())
            }
            // The CTA page is looked up by name in config.pages, and a name with no match hides
            // the button.
            val ctaPage = config?.pages?.find { it.name == ctaMessage.ctaPage }
            if (ctaPage == null) {
                binding.ctaButton.visibility = View.GONE
            } else {
                binding.ctaButton.visibility = View.VISIBLE
                binding.ctaButton.text = ctaMessage.ctaTitle
                binding.ctaButton.setOnClickListener {
                    mainActivity.navigateToPage(ctaPage)
                }
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    fun syncLicenses() {
        // When offline, a dialog is shown instead of syncing, and it adds the last sync date only
        // when the customer has one.
        if (!(activity as MainActivity).isNetworkAvailable()) {
            var lastSyncDate = ""
            if ((viewModel.errorMessage.value as Customer?)?.lastSyncDate != null) {
                lastSyncDate = " This license list is saved from your last load on " +
                        (viewModel.errorMessage.value as Customer?)?.lastSyncDate
            }
            (activity as MainActivity).showErrorDialog(
                "No Internet Connection",
                "Sorry this feature requires an internet connection." +
                        lastSyncDate, false
            )
        } else {
            // When online but without licence settings, nothing is requested.
            config?.draviVioLicenseSettings?.let {
                dataSyncService.syncItemsOnRequest(it, viewModel.scrollPosition, true, "APIWorker_LicenseSync")
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current id under the "customerId" key.
        outState.putInt("customerId", viewModel.scrollPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).updateOfficerViewButton(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lvDetail = binding.detailList
        val layoutManager = LinearLayoutManager(context)
        lvDetail.layoutManager = layoutManager
        // The detail list shares the primary adapter, so refreshLicenses and the selected-date
        // filter update it through the same notify calls.
        lvDetail.adapter = viewModel.tableViewModelPrimary
        lvDetail.addItemDecoration(TabDividerDecoration(requireContext()))
    }
}
