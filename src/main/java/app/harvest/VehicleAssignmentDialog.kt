/*
 * Shows a bottom sheet in which each member of a group gets a vehicle entry; the members are the
 * customer in wmaInfo plus its groupInformation ids. The question, group info and form come from
 * the arguments in onCreate. onViewCreated merges the answers already stored in the question with
 * blank entries for members that have none, and hands them to a VehicleListAdapter. The caller
 * must assign formViewModel before the view is created, and dismissing the sheet reports back
 * through dismissCallback.
 */
package app.harvest

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ParcelableUtils
import app.dialogs.DismissCallback
import app.events.search.CustomerWmaInfo
import app.events.search.WmaInfo
import app.form.FormAdapter
import app.form.VehicleListAdapter
import app.form2.FormViewModel
import app.ui.actions.ViewClickListener
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.ListHeaderBaseBinding
import app.ui2.HiltBottomSheetFragment
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.WMAEventsSettings
import com.google.android.material.bottomsheet.BottomSheetDialog

class VehicleAssignmentDialog : HiltBottomSheetFragment() {

    private var wmaInfo: WmaInfo? = null
    private var formInfo: FormInformation? = null
    private var formQuestion: FormQuestion? = null
    /**
     * On dismiss this is cast to FormAdapter, so any other DismissCallback type fails with a
     * ClassCastException.
     */
    var dismissCallback: DismissCallback? = null
    private lateinit var binding: ListHeaderBaseBinding
    /**
     * Must be set before onViewCreated, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formViewModel: FormViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetExpander(1))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = arguments
        if (arguments != null) {
            // On API 33 and later ParcelableUtils reads all three values, and the return skips the
            // key-based reads below.
            if (Build.VERSION.SDK_INT >= 33) {
                formQuestion = ParcelableUtils.getQuestion(arguments) as FormQuestion?
                wmaInfo = ParcelableUtils.getWmaInfo(arguments) as WmaInfo?
                formInfo = ParcelableUtils.getFormInformation(arguments) as FormInformation?
                return
            }
            formQuestion = arguments.getParcelable<FormQuestion>("question")
            wmaInfo = arguments.getParcelable<WmaInfo>("wmaInfo")
            formInfo = arguments.getParcelable<FormInformation>("form")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate<ListHeaderBaseBinding>(inflater, R.layout.group_vehicle_check_in_bottom_sheet_layout, group, false)
        // Index 8 selects the action that ViewClickListener performs for this dialog.
        val listener: View.OnClickListener = ViewClickListener(8, this)
        binding.actionButton.setOnClickListener(listener)
        val textView: TextView = binding.titleView
        val sb: StringBuilder = StringBuilder("Group ")
        val config: Config? = this.config
        val wMAEventsSettings: WMAEventsSettings?
        if (config != null) {
            wMAEventsSettings = config.wmaEventsSettings
        } else {
            wMAEventsSettings = null
        }
        val str: String?
        if (wMAEventsSettings != null) {
            str = wMAEventsSettings.checkInVerb
        } else {
            str = null
        }
        // The title wraps the configured check-in verb: for example, "Check-In" gives "Group
        // Check-In Vehicle Assignment".
        sb.append(str).append(" Vehicle Assignment")
        textView.text = sb.toString()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val data: DismissCallback? = dismissCallback
        // Clears the answer with id 0 through the form adapter before the normal dismiss handling
        // runs.
        if (data != null) {
            (data as FormAdapter).updateAnswerById(0L, null)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val recyclerView: RecyclerView = binding.listView
        val wmaInfo: WmaInfo? = wmaInfo
        val allCustomerInfo: List<CustomerWmaInfo>? = wmaInfo?.allCustomerInfo
        // Only the first entry matching the group leader is flagged
        allCustomerInfo?.firstOrNull { it.customerId == this.wmaInfo?.customerId }?.isGroupLeader = true

        val formInformation: FormInformation? = this.formInfo
        val formQuestion: FormQuestion? = this.formQuestion
        // Reading the lateinit view model here is the point where an unset formViewModel would
        // throw.
        val formViewModel: FormViewModel = this.formViewModel
        val vehicleListAdapter =
            VehicleListAdapter(formInformation, formQuestion, formViewModel, allCustomerInfo)
        val vehicleList = vehicleListAdapter.buildVehicleList()
        // A null result leaves the adapter's existing currentVehicles in place.
        if (vehicleList != null) {
            vehicleListAdapter.currentVehicles = vehicleList
        }
        // Answers already saved in the question are parsed first, and their customer ids mark who
        // already has an entry.
        val fromJSONList = CustomerWMAVehicles.fromJSONList(formQuestion?.answer)
        val mutableList: List<Int> = fromJSONList.map {
            it.customerID
        }.toMutableList()

        // Stays null when there is no wmaInfo, in which case only the saved answers are listed.
        var toList: List<Int>? = null
        // Members are the leader id followed by groupInformation, and minus drops every id that
        // already has an answer. Example: leader 5, group [7, 9] and answered [7] give [5, 9].
        if (wmaInfo != null) {
            val createListBuilder: MutableList<Int> = ArrayList()
            createListBuilder.add(wmaInfo.customerId)
            val groupInformation: List<Int>? = wmaInfo.groupInformation
            if (groupInformation != null) {
                createListBuilder.addAll(groupInformation)
            }
            // Group members that have no vehicle answer yet
            toList = createListBuilder.minus(mutableList.toSet())
        }

        val arrayList: MutableList<CustomerWMAVehicles> = ArrayList()
        if (toList != null) {
            for (number in toList) {
                // Each placeholder entry carries only a customer id, for a member who still needs
                // a vehicle.
                val entity = CustomerWMAVehicles()
                entity.customerID = number.toInt()
                arrayList.add(entity)
            }
        }

        // Saved answers come first, followed by the placeholders in member order.
        vehicleListAdapter.submitVehicles(fromJSONList + arrayList)
        recyclerView.adapter = vehicleListAdapter
        val requireContext = requireContext()
        binding.listView.addItemDecoration(TabDividerDecoration(requireContext))
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the sheet spans the
                // screen and sizes itself to its list.
                window.setLayout(-1, -2)
            }
        }
    }
}
