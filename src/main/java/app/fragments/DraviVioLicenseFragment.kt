package app.fragments

import app.ui2.PageFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui2.BiometricCallback
import app.callbacks.BranchCallback
import app.ui2.AvailabilityTask
import app.ui.binding.ButtonListBinding
import app.ui.adapters.TabDividerDecoration
import kotlinx.coroutines.launch
import app.harvest3.TelvoNexContinuation
import app.tasks.SuspendTaskContinuation
import users.PrimaryUserTask
import app.license.CustomerSelectionViewModel

class DraviVioLicenseFragment : PageFragment() {
    lateinit var binding: ButtonListBinding
    private val viewModelDelegate: CustomerSelectionViewModel by viewModels()
    val viewModel: CustomerSelectionViewModel
        get() = viewModelDelegate

    var pendingCustomer: Customer? = null
    var selectedCustomer: Customer? = null

    val biometricCallback = BiometricCallback(this, 3)

    /**
     * When biometrics are supported and requested, the customer is only stored in selectedCustomer
     * while the dialog is offered; it is not set as primary here. Otherwise it is set as primary
     * directly.
     */
    fun offerBiometricsOrSetPrimary(customer: Customer, shouldOfferBiometrics: Boolean) {
        if (biometricService.isBiometricSupported() && shouldOfferBiometrics) {
            selectedCustomer = customer
            // With no attached activity the dialog is skipped, but selectedCustomer stays set.
            if (activity != null) {
                biometricService.displayBiometricDialog(
                    biometricCallback,
                    "Enable biometrics to quickly log into your Fieldpass account next time!",
                    this
                )
            }
        } else {
            lifecycleScope.launch {
                CustomerActionCoroutine(0, this@DraviVioLicenseFragment, customer).run()
            }
        }
        // Runs in both branches, after the primary-user step has been launched.
        lifecycleScope.launch {
            SuspendTaskContinuation(this@DraviVioLicenseFragment, 14).invoke(this)
        }
    }

    /** After the biometric prompt failed or was declined: [customerId] becomes primary without a token. */
    suspend fun setPrimaryUser(customerId: Int?) {
        customerId?.let { dataManager.setPrimaryUser(it) }
    }

    /** After the biometric prompt succeeded: the selected customer's biometric token is made and stored. */
    suspend fun setBiometric() {
        AvailabilityTask(10, null, this).run(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading only starts when arguments exist; a missing "cid" key reads as 0 from getInt.
        getArguments()?.let { arguments ->
            val customer = arguments.getInt("cid")
            lifecycleScope.launch {
                TelvoNexContinuation(
                    3,
                    customer,
                    null,
                    this@DraviVioLicenseFragment
                ).invoke(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainActivity: MainActivity = activity as MainActivity
        val hostActivity = mainActivity
        hostActivity.setDrawerLocked(false)
        // Skipped when the fragment has no context, leaving the view model typeface unchanged.
        context?.resources?.getFont(R.font.source_sans_pro_semi_bold)?.let { font ->
            viewModel.typeface = font
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_license_list_page,
            container,
            false
        )
        // Lets bound LiveData stop updating when the view is destroyed rather than when the
        // fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        val imageview = binding.root.findViewById(R.id.backgroundLogo) as ImageView
        val mainActivity2: MainActivity =
            activity as MainActivity
        mainActivity2.setDrawerLocked(false)

        // Null when there is no config or no page with this class. The background then stays unset
        // and the button uses its default label.
        val draviVioLicensePage =
            (config?.pages)?.firstOrNull { page -> page.pageClass == "DraviVioLicensePage" }

        val crossFadeFactory = DrawableCrossFadeFactory.Builder().build()
        val backgroundResource: String? = draviVioLicensePage?.backgroundImage
        if (backgroundResource != null) {
            Glide.with(mainActivity2).load(
                mainActivity2.getDrawableId(backgroundResource)
            ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .centerCrop()
                .into(imageview)
        }

        binding.listText.text = config?.draviVioLicenseSettings?.introMessage
        binding.listButton.text = draviVioLicensePage?.buttonLabel ?: "Add Another License"
        binding.listButton.setOnClickListener {
            mainActivity2.showRestrictedModeDialog()
        }

        lifecycleScope.launch {
            AvailabilityTask(
                11,
                mainActivity2,
                this@DraviVioLicenseFragment
            ).run(null)
        }

        // Read once so that the alert and the Crashlytics user id apply to a customer stored
        // before this view was built. Clearing it afterwards keeps a recreated view from repeating
        // the alert.
        val customer = pendingCustomer;

        if (customer != null) {
            mainActivity2.showAlert(
                "Primary User Set",
                "Setting ${customer.firstName} ${pendingCustomer?.lastName} as primary user",
                false
            )
            val instance = FirebaseCrashlytics.getInstance()
            val pendingCustomerId: Int? = pendingCustomer?.id
            val pendingCustomerIdString: String = pendingCustomerId.toString()
            instance.setUserId(pendingCustomerIdString)
            pendingCustomer = null
        }

        viewModel.liveData.observe(viewLifecycleOwner) { licenseType ->
            mainActivity2.showCtaForSection(licenseType)
        }
        // A customer tapped in the list (ListClickListener 7) opens that customer's licences.
        viewModel.selectedCustomerState.observe(viewLifecycleOwner) { customer ->
            BranchCallback(18, this, mainActivity2).invoke(customer)
        }

        // The primary user task runs only when the adapter exists, already holds items, and a
        // primary user is set.
        if (viewModel.adapter != null) {
            val items = viewModel.adapter?.items
            if (!items.isNullOrEmpty()) {
                val primaryUser = dataManager.primaryUser
                if (primaryUser != null) {
                    lifecycleScope.launch {
                        PrimaryUserTask(
                            this@DraviVioLicenseFragment,
                            primaryUser
                        ).run()
                    }
                }
            }
        }
        val settings = config?.draviVioLicenseSettings
        val officerView = settings?.officerViewSettings

        // Only pages listed in displayOnPages show the officer view button. With no primary user,
        // 0 is passed.
        if (officerView?.displayOnPages?.contains("DraviVioLicensePage") == true) {
            val user = dataManager.primaryUser
            mainActivity2.updateOfficerViewButton(user?.id ?: 0)
        }
        mainActivity2.updateSolteVanButton(true, null)

        return binding.root
    }

    /**
     * Clears the officer view button each time the fragment stops, undoing the update made in
     * onCreateView.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).updateOfficerViewButton(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerListView.layoutManager = LinearLayoutManager(context)
        // The adapter comes from the view model, so a recreated view reattaches the same adapter.
        binding.recyclerListView.adapter = viewModel.adapter
        binding.recyclerListView.addItemDecoration(TabDividerDecoration(requireContext()))
        // Without an "IntroText" color the header keeps its layout color.
        val value: Int? = colorConfigService.getSpecificColor("IntroText")?.toInt()
        if (value != null) {
            val intValue = value
            binding.listText.setTextColor(intValue)
        }
        val callback = LicenseSwipeCallback(this@DraviVioLicenseFragment)
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerListView)
    }
}
