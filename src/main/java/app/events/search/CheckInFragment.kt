package app.events.search

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import app.callbacks.ParcelableUtils
import app.checkin.GroupCheckInCustomer
import app.ui.binding.SpinnerListBinding
import androidx.databinding.DataBindingUtil
import app.form.DialogButtonListener
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.adapters.TabDividerDecoration
import app.ui2.AvailabilityTask
import app.ui2.BundleReader
import checkin.GroupCheckInViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Check-in sheet for one event. It seeds the group with the customer from wmaInfo as leader and
 * dismisses itself once the leader's check-in for that event is recorded.
 */
@AndroidEntryPoint
class CheckInFragment : DraviVioSheetFragmentBase() {

    /**
     * This must arrive in the arguments. onCreateView and loadCustomers read it, so a missing
     * entry throws UninitializedPropertyAccessException.
     */
    lateinit var wmaInfo: WmaInfo
    val viewModel: GroupCheckInViewModel by viewModels()
    var form: GetFormConfigurationResponse? = null

    lateinit var binding: SpinnerListBinding

    val mainActivity by lazy {requireActivity() as MainActivity }

    override fun onCreate(savedInstanceState: Bundle?) {
        mainActivity.setCustomBallTabVisible(false)
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 and up reads through the helpers. Older versions use the deprecated untyped
            // getParcelable with the keys "form" and "wmaInfo".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (BundleReader.readForm(it) as GetFormConfigurationResponse?)?.let {
                    form = it
                }

                (ParcelableUtils.getWmaInfo(it) as WmaInfo?)?.let {
                    wmaInfo = it
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<GetFormConfigurationResponse>("form")?.let {
                    form = it
                }

                @Suppress("DEPRECATION")
                it.getParcelable<WmaInfo>("wmaInfo")?.let {
                    wmaInfo = it
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resolves the event by wmaEventId. The result is null when no event has that id.
        viewModel.wmaEvent = dataManager.wmaEvents.firstOrNull { it?.id == wmaInfo.wmaEventID }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_group_w_m_a_check_in, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setCustomBallTabVisible(false)

        // Adds a member: opens the member search unless the group is full.
        binding.secondaryButton.setOnClickListener(GroupMemberClickListener(this, 0))

        lifecycleScope.launch {
            loadCustomers()
        }

        val context = requireContext()
        val adapter = CodeTableSpinnerAdapter(context, 14)
        // The spinner offers the customers neither already checked in nor already added to this group.
        val list = dataManager.customers.toFilteredListCodeTable { record -> !(viewModel.isAlreadyCheckedIn(record) || viewModel.isAlreadyAdded(record)) }.toMutableList()
        if(list.any()) {
            val spinner = binding.spinner
            // Position 0 is a blank placeholder, so the spinner starts with no customer chosen.
            list.add(0, CodeTableValue())
            adapter.setItems(list)
            spinner.setSelection(0)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = SelectionListener(adapter, this, spinner, 0)
        }
        else {
            // With no candidates left, both the spinner and its label are hidden.
            binding.spinner.visibility = View.GONE
            binding.headerText.visibility = View.GONE
        }

        binding.primaryButton.text = config?.wmaEventsSettings?.checkInVerb
        binding.primaryButton.setOnClickListener {
            showConfirmation(viewModel.isGroup)
        }

        // A true value means the event data is done, so the sheet closes; the member search resets it to null.
        viewModel.eventsData.observe(viewLifecycleOwner) {
            if(it == true) {
                mainActivity.popBackStack()
            }
        }
    }

    /**
     * The leader row is marked both leader and added. If getCustomerByID finds nobody, the
     * recycler starts empty.
     */
    private suspend fun loadCustomers() {
        val recycler = binding.itemList
        val context = requireContext()

        recycler.addItemDecoration(TabDividerDecoration(context))

        val layoutManager = LinearLayoutManager(recycler.context)
        recycler.layoutManager = layoutManager
        val adapter = MultiTypeAdapter(viewModel)
        viewModel.setAdapter(adapter)
        val list = mutableListOf<GroupCheckInCustomer>()
        val dbc = dataManager.getCustomerByID(wmaInfo.customerId)
        viewModel.customer = dbc
        dbc?.toGroupCheckInCustomer(dataManager)?.let {
            it.isGroupLeader = true
            it.isAddedToGroup = true
            list.add(it)
        }

        adapter.updateData(list)
        recycler.adapter = adapter

        // The sheet closes as soon as any check-in matches both the group leader and this event.
        // Other check-ins are ignored.
        viewModel.checkInsData.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty()) {
                it.firstOrNull { i -> i.id == viewModel.groupLeader?.id && viewModel.repository.getCustomerWMAEventsByCID(i.id).any { e -> e.eventId == wmaInfo.wmaEventID && e.checkOutDate == null } }?.let {
                    mainActivity.popBackStack()
                    return@observe
                }
            }
        }
    }

    private fun showConfirmation(isGroup: Boolean) {
        val builder = AlertDialog.Builder(context, R.style.DraviVioDialogTheme)
            .setTitle("Confirmation")

        // The prefix depends on isGroup. Each checked-in name is appended on its own line. A null
        // checkedIn leaves only the prefix.
        var txt = if(isGroup) "You are about to check in as a group with the following members: " else "You are about to check in as an individual under : "

        viewModel.checkedIn?.map { it.customerName }?.forEach { txt += "\n$it" }

        builder.setMessage(txt)
            .setPositiveButton("Ok", DialogClickListener(this, isGroup))
            .setNegativeButton("Cancel", DialogButtonListener(24))

        CommonUtils.showStyledDialog(builder)
    }

    /**
     * Submits the check-in, as a group one when [isGroup]: the same load the confirmation's Ok
     * button starts (LoadCustomersCoroutine), on the default dispatcher.
     */
    fun submitCheckIn(isGroup: Boolean) {
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Default) { loadCustomers(isGroup) }
    }

    /** A check-in reads the device location: the location permissions are asked for unless one is granted. */
    fun checkLocationPermissions() {
        if (!mainActivity.hasLocationPermission()) {
            requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                0
            )
        }
    }

    /**
     * Saves a member the group lookup found to the profiles: the customer is synced under the
     * group check-in's worker tag (AvailabilityTask task 26).
     */
    suspend fun saveGroupCheckIn(customer: GroupCheckInCustomer) {
        AvailabilityTask(26, this, customer).run(null)
    }

    companion object {
        /**
         * Loads the group's members (loadCustomers) for [completion]. Resumed through
         * GroupMembersContinuation (sign bit set in its label), it returns the result that
         * continuation was resumed with.
         */
        @JvmStatic
        fun loadCustomers(fragment: CheckInFragment, completion: kotlin.coroutines.Continuation<Any?>): Any? {
            if (completion is GroupMembersContinuation && completion.label and Int.MIN_VALUE != 0) return completion.result
            return (suspend { fragment.loadCustomers() }).startCoroutineUninterceptedOrReturn(completion)
        }
    }
}

/**
 * This stored customer as a member of a WMA group check-in: neither leader nor added yet, already
 * among the profiles, with the check-ins left to them (none when nothing is stored). Null without
 * an id.
 */
fun Customer.toGroupCheckInCustomer(dataManager: DataManager): GroupCheckInCustomer? {
    val customerId = id ?: return null
    val available = dataManager.realmManager.getWMAEventsAvailableByCID(customerId)?.eventsAvailable ?: 0
    return GroupCheckInCustomer(customerId, fullName(dataManager.config), birthDate ?: "", false, false, false, available)
}
