/*
 * Shows a bottom sheet of actions for one customer and carries out whichever action is chosen.
 * onCreate passes the customer id from the arguments to a detail view model that is shared with
 * the parent fragment. onViewCreated fills the list from that model and observes its statusMessage
 * stream, and each CardAction it emits goes to handleAction in a coroutine. handleAction logs
 * analytics, calls services, shows confirmation or input dialogs through showDialog, or opens
 * another fragment, and several branches dismiss the sheet.
 */
package app.fragments

import app.ui2.AvailabilityTask
import app.ui2.BiometricCallback
import app.ui2.HiltBottomSheetFragment
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter2
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractListBinding
import kotlinx.coroutines.launch
import app.license.CustomerDetailViewModel
import app.license.LicenseTableModel

class CustomerViewBottomSheetDialogFragment : HiltBottomSheetFragment() {

    /**
     * Scoped to the activity, so it outlives this sheet; the Delete and ChangeName branches act on
     * customers through it.
     */
    private val customerViewModel: LicenseTableModel by activityViewModels()

    // shared with the parent fragment
    val detailViewModel: CustomerDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Read when a biometric or success callback runs, not when it is created, so a later action
     * that sets them changes what an earlier flow's dialog shows.
     */
    var statusTitle = ""
    var statusMessage = ""

    /**
     * Ignores the activity and pairs the current statusTitle with whatever message it is given.
     */
    private val observerCallback: (Activity, String) -> Unit = { _: Activity, message: String ->
        showDialog(statusTitle, message)
    }

    /** The biometric prompt's outcome on this sheet (BiometricCallback mode 2). */
    val biometricCallback = BiometricCallback(this, 2)

    /**
     * Set in onCreateView and read through safe calls afterwards.
     */
    private var binding: AbstractListBinding? = null

    /**
     * Both buttons are registered with null listeners and wired in the onShow listener instead,
     * because AlertDialog.getButton returns null until the dialog is shown. Each wired button runs
     * its optional action first and then dismisses the dialog.
     */
    fun showDialog(
        header: String,
        message: String? = null,
        positiveText: String = "Ok",
        negativeText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        layout: LinearLayout? = null
    ) {
        // create dialog
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.MaterialAlertDialog
        ).apply {
            message?.let {
                setMessage(it)
            }
            setCancelable(true)
            // listeners are set in the onShow
            setPositiveButton(positiveText, null)
            // The negative button exists only when negativeText is given, which is why its
            // getButton lookup in onShow uses a safe call; the positive button is always added.
            negativeText?.let {
                setNegativeButton(it, null)
            }
            // A custom view goes below the message; ChangeName passes its text field here.
            layout?.let { setView(it) }
        }
        val dialog = CommonUtils.createDialog(builder)
        dialog.setTitle(header)

        dialog.setOnShowListener { dialogInterface ->
            dialogInterface?.let {
                val actualDialog = it as AlertDialog
                actualDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    positiveAction?.invoke()
                    dialogInterface.dismiss()
                }
                actualDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                    negativeAction?.invoke()
                    dialogInterface.dismiss()
                }
            }
        }
        CommonUtils.showStyledAlert(dialog)
    }

    /**
     * Called from the statusMessage observer inside lifecycleScope. Each CardAction value has its
     * own branch, and a branch whose customer lookup returns null does nothing unless it dismisses
     * explicitly.
     */
    suspend fun handleAction(action: CardAction) {
        when (action) {
            CardAction.MakePrimary -> {
                // Analytics is logged only while the fragment is attached to a context.
                if (context != null) {
                    CommonUtils.logAnalyticsEvent("user_primary_tapped")
                }
                // Set before the service call, because the completion lambda reads both fields
                // when it runs.
                statusTitle = "Primary User"
                statusMessage = "has been set as the primary user."
                // With no customer loaded, nothing happens and the sheet stays open.
                detailViewModel.getCustomer()?.let { customer ->
                    biometricService.setPrimaryUser(
                        customer,
                        biometricCallback,
                        this,
                        { showDialog(statusTitle, "${customer.fullName(config)} $statusMessage") }
                    )
                }
            }
            // Acts only for a primary user on a device the service reports as biometric-capable;
            // otherwise the tap is ignored.
            CardAction.SetUpBiometric -> {
                detailViewModel.getCustomer()?.let { customer ->
                    if (customer.isPrimaryUser &&
                        biometricService.isBiometricSupported()) {
                        // The customer is stored on the service before the prompt is shown.
                        biometricService.biometricCustomer = detailViewModel.getCustomer()
                        statusTitle = "Biometrics Saved"
                        statusMessage = "now has biometrics saved"
                        biometricService.displayBiometricDialog(
                            biometricCallback,
                            "Enable biometrics to quickly log into your Go Outdoors account next time!",
                            this
                        )
                    }
                }
            }
            // When the customer and its id exist, the result is reported and the sheet is
            // dismissed. For example, a false result gives "Primary Hard Card Updated
            // Unsuccessfully". The elvis branch runs only when the customer or id is null, because
            // the let block returns Unit.
            CardAction.DefaultSolteVan -> {
                detailViewModel.getCustomer()?.id?.let {
                    val success = dataManager.setDefaultSolteVanCustomer(it)
                    showDialog(
                        "Primary Hard Card Updated " +
                                if (success) {
                                    "Successfully"
                                } else {
                                    "Unsuccessfully"
                                }
                    )
                    dismiss()
                } ?: dismiss()
            }
            CardAction.QRCode -> {
                CommonUtils.logAnalyticsEvent("user_qrcode_tapped")
                // The id is sent as plain text unless the license settings explicitly enable
                // encryptQRCode; a null config leaves it unencrypted.
                detailViewModel.getCustomer()?.id?.toString()?.let { customerId ->
                    var cid = customerId
                    if (config?.draviVioLicenseSettings?.encryptQRCode == true) {
                        cid = encryptionService.encryptBarCode(
                            cid,
                            config?.draviVioLicenseSettings?.encryptionFormat
                        )
                    }

                    val page = Page().apply {
                        pageClass = "DraviVioCustomerQRCodePage"
                        type = 2
                    }

                    // The customer is fetched again here. If it or its full name is null, no
                    // navigation happens, but the sheet is still dismissed below.
                    detailViewModel.getCustomer()?.let { customer ->
                        customer.fullName(config)?.let { customerName ->
                            (activity as MainActivity).changeFragment(
                                CustomerPhotoFragment().apply {
                                // CustomerPhotoFragment receives the possibly encrypted id under
                                // "cid" as a String, unlike the Int "cid" this sheet reads in
                                // onCreate.
                                arguments = Bundle().apply {
                                   putString("cid", cid)
                                   putString("customerName", customerName)
                                }
                            }, page, true)

                        }
                    }
                }
                // Runs whether or not navigation happened.
                dismiss()
            }
            CardAction.Delete -> {
                CommonUtils.logAnalyticsEvent("user_delete")
                // The sheet stays open while this dialog shows. Both buttons dismiss it, but
                // closing the dialog with back or outside tap leaves it open. Yes deletes the
                // activity model's selected customer.
                showDialog(
                    "Are you sure?",
                    "\"This will remove ${detailViewModel.getCustomer()?.fullName(config)} from the app and" +
                            " all their licenses from your device\"",
                    "Yes",
                    "No",
                    positiveAction = {
                        detailViewModel.deleteCustomer(customerViewModel.getSelectedCustomer())
                        dismiss()
                    },
                    {
                        // Passed by position after the named positiveAction, so this lambda
                        // becomes negativeAction.
                        dismiss()
                    }
                )
            }
            CardAction.ChangeName -> {
                val userNameEditText = EditText(context)
                val container = LinearLayout(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Margins are converted from dp to pixels. For example, at density 2.0 the sides
                // become 48 px and the top becomes 16 px.
                val horizontalMargin = (24 * resources.displayMetrics.density).toInt()
                params.setMargins(
                    horizontalMargin,
                    (8 * resources.displayMetrics.density).toInt(),
                    horizontalMargin,
                    0
                )
                userNameEditText.setLayoutParams(params)
                // This padding is in raw pixels and is not scaled by density.
                userNameEditText.setPadding(35, 35, 35, 35)
                userNameEditText.hint = "Name"
                userNameEditText.setLayoutParams(params)
                userNameEditText.setTextColor(Color.BLACK)
                userNameEditText.setHintTextColor(Color.GRAY)
                userNameEditText.inputType = InputType.TYPE_CLASS_TEXT
                userNameEditText.maxLines = 1
                userNameEditText.isSingleLine = true
                container.addView(userNameEditText)
                // The text is read when Submit is tapped, not when the dialog is built. An empty
                // field is passed on unchanged. The view model and customer are taken now: by Submit
                // the sheet is dismissed and no longer reaches its activity or parent.
                val model = customerViewModel
                // Can be null; it is passed to changeName as is.
                val customer = detailViewModel.getCustomer()
                val submitChangeUserNameAction: () -> Unit = {
                    val newFullName = userNameEditText.text.toString()
                    model.changeName(customer, newFullName)
                }
                showDialog(
                    "Change License Name",
                    positiveText = "Submit", negativeText = "Cancel", positiveAction = submitChangeUserNameAction, layout = container
                )
                // The sheet closes right after the dialog is shown; the dialog remains on screen
                // on its own.
                this.dismiss()
            }
            CardAction.NotImplemented -> {
                dismiss()
                // The sheet is dismissed first. The message is logged only when the application is
                // initialized and data logging is enabled.
                if (MainApplication.isInitialized() &&
                    DataManager(MainApplication.appContext()).shouldLogData()) {
                    Log.e("CustomerViewBottomSheetDialogFragment", "Not implemented feature")
                }
            }
        }
    }

    /** After the biometric prompt failed or was declined: the sheet's customer becomes primary without a token. */
    suspend fun setPrimaryUser() {
        AvailabilityTask(6, this, detailViewModel.getCustomer()).run(null)
    }

    /** After the biometric prompt succeeded: the customer's biometric token is made and stored. */
    suspend fun setBiometric() {
        AvailabilityTask(5, null, this).run(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when "cid" is absent. The id is set in a coroutine, so the detail
            // model may have no customer yet when the view is first built.
            val customerId = it.getInt("cid")
            // we know which customer for the details
            lifecycleScope.launch {
                detailViewModel.setCustomerId(customerId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_view_sheet, container, false)
        // Bound to the view lifecycle, so data-bound updates stop when the view is destroyed, not
        // when the fragment is.
        binding?.lifecycleOwner = this@CustomerViewBottomSheetDialogFragment.viewLifecycleOwner
        // Non-null here because it was just assigned from inflate.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // If the layout has no listView, the list is not set up, but the observer below is still
        // registered.
        binding?.listView?.let {
            with (it) {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // Rows are drawn from the same detail view model whose statusMessage is observed
                // below.
                adapter = MultiTypeAdapter2(detailViewModel)
            }
        }

        // The observer is tied to viewLifecycleOwner, so actions arrive only while the view
        // exists. Each action still runs in the fragment's lifecycleScope, which can outlast the
        // view.
        detailViewModel.statusMessage.observe(viewLifecycleOwner, Observer { action ->
            lifecycleScope.launch {
                handleAction(action)
            }
        })
    }
}
