/*
 * Shows the harvest-reporting page: a button list whose adapter comes from an activity-scoped
 * TelvoNexViewModel, plus a background image and two optional buttons. onCreate reads exempt
 * credentials from the arguments and builds the dividers. onCreateView binds the layout, observes
 * the view model's state and gameFormsState, and sets up the buttons and backgrounds.
 * onViewCreated and onConfigurationChanged lay out the list for the current orientation. A picked
 * form either resumes its submission at once or, when the primary user is not an allowed customer
 * in reportFlow, goes through state so showNoAccessDialog asks first.
 */
package app.harvest2

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ButtonListBaseBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import callbacks.ContinueAction
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.talderix.dravivio.views.CustomFlexBoxLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import imaging.BackgroundTransformation
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.NavigationServiceImpl
import app.telvonex.TelvoNexViewModel
import app.ui2.PageFragment

class HarvestReportingFragment : PageFragment() {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance and it
     * outlives this fragment. The initializer runs only when the instance is first created, so the
     * exemptCredentials value and services seen at that moment stay fixed for its life. onCreate
     * must therefore set exemptCredentials before anything reads the view model.
     */
    private val viewModel: TelvoNexViewModel by viewModels({ requireActivity() }) {
        viewModelFactory {
            initializer {
                // The exempt-hunter flag picks the form filter; the services are this page's
                TelvoNexViewModel(exemptCredentials != null).apply {
                    dataManager = this@HarvestReportingFragment.dataManager
                    licenseService = this@HarvestReportingFragment.licenseService
                }
            }
        }
    }
    private lateinit var binding: ButtonListBaseBinding
    /**
     * Non-null when the arguments carry "exemptReportingInfo". It hides the history button and
     * makes the background lookup use the DraviVioExemptHarvestPage config entry.
     */
    internal var exemptCredentials: ExemptHunterCredentials? = null

    /** The component's holder that TelvoNexViewModelFactory (kind 0, ProviderFunction 9) takes its services from. */
    val assistedFactory: app.di.provider.ServiceHolderK
        get() = (generatedComponent() as app.di.provider.ApplicationComponent).lazyH.get() as app.di.provider.ServiceHolderK
    /**
     * Built once in onCreate and reused. configureRecyclerLayout removes both before adding them
     * again, so repeated layout passes do not stack decorations.
     */
    private var primaryDivider: DividerItemDecoration? = null
    private var secondaryDivider: DividerItemDecoration? = null

    @Inject
    lateinit var appUtils: HarvestReportDialogs

    @Inject
    lateinit var navigator: NavigationServiceImpl

    private fun createDivider(orientation: Int): DividerItemDecoration {
        val divider = DividerItemDecoration(context, orientation)
        val resources = resources
        val theme = resources.newTheme()
        // Resolved against a fresh theme from resources rather than the activity's theme. If the
        // drawable cannot be loaded, the divider keeps its platform default.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.custom_divider, theme)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        return divider
    }

    @JvmName("getViewModel_")
    private fun getViewModel(): TelvoNexViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 and later use the typed getParcelable overload, while older versions fall
            // back to the deprecated untyped one. A missing key leaves the field null.
            exemptCredentials = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("exemptReportingInfo", ExemptHunterCredentials::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("exemptReportingInfo")
            }
        }
        primaryDivider = createDivider(DividerItemDecoration.VERTICAL)
        secondaryDivider = createDivider(DividerItemDecoration.HORIZONTAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBaseBinding.inflate(inflater, container, false)
        (activity as MainActivity).setCustomBallTabVisible(false)
        // Creates the view model before the view is bound
        getViewModel()
        binding.lifecycleOwner = viewLifecycleOwner

        // Falls back to "bgHarvestReporting" when the current page names no background. The
        // resolved id is loaded into iconView, unlike the root background set further down.
        val backgroundImage = (activity as MainActivity).currentPage()?.backgroundImage ?: "bgHarvestReporting"
        val imageId = (activity as MainActivity).getDrawableId(backgroundImage)
        val transformation = BackgroundTransformation(false)

        // Load the image using Glide with the transformation
        Glide.with(activity as MainActivity)
            .load(imageId)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .apply(
                RequestOptions.bitmapTransform(transformation)
            )
            .dontAnimate()
            .into(binding.iconView)

        // Each value posted to state is an action to confirm. It is shown inside a coroutine
        // because showNoAccessDialog is a suspend function, and the coroutine runs on the
        // fragment's lifecycleScope rather than the view's.
        getViewModel().state.observe(viewLifecycleOwner) { action ->
            lifecycleScope.launch {
                showNoAccessDialog(action)
            }
        }

        // A form picked in the list (gameFormsState) opens its report (resuming a saved one). A
        // form that needs linked licences the primary user lacks asks first: the action goes to
        // state, whose dialog runs it on Continue.
        getViewModel().gameFormsState.observe(viewLifecycleOwner) { picked ->
            val response = picked as? GetFormConfigurationResponse ?: return@observe
            // Cleared once taken, so coming back to this page does not open it again.
            getViewModel().gameFormsState.value = null
            val formId = response.formInformation?.formType?.formID
            // reportFlow maps customer ids to the form ids each customer may report, so these keys
            // are the customers allowed to submit this form. Example: with {5: [12, 14], 8: [3]}
            // and formId 12, allowed is {5}. A primary user with id 8 is then sent to the dialog.
            val allowed = (getViewModel().reportFlow.value as Map<Int, List<Int?>>)
                .filterValues { it.contains(formId) }.keys
            // The check applies only when the flag is exactly true. Null or false resumes at once.
            // A null primary user id is never among the Int keys, so that user always gets the
            // dialog.
            if (response.formInformation?.formType?.requireLinkedLicensesToReportHarvest == true &&
                dataManager.primaryUser?.id !in allowed
            ) {
                // Posting to state hands the ContinueAction to the observer above, which shows the
                // dialog and runs the action only on Continue.
                getViewModel().state.value = ContinueAction(9, this, response)
            } else {
                lifecycleScope.launch { resumeHarvestSubmission(response) }
            }
        }

        // Describes the history page that the secondary button pushes through
        // MainActivity.addPage.
        val page = Page()
        page.pageClass = "HarvestHistoryPageFragment"
        page.name = "HarvestHistoryPageFragment"
        page.type = 0

        binding.secondaryButton.setOnClickListener {
            (activity as MainActivity).addPage(page,"activity")
        }

        binding.secondaryButton.visibility = exemptCredentials?.let { View.GONE } ?: View.VISIBLE


        binding.primaryButton.text =
            config?.draviVioGameCheckSettings?.extraButton?.title

        // The button is shown only when showButton is exactly true. A missing config or settings
        // entry hides it, although its title was still assigned.
        if (config?.draviVioGameCheckSettings?.extraButton?.showButton == true) {
            binding.primaryButton.setOnClickListener {
                findNavController().navigate(R.id.fragment_game_check)
            }
        } else {
            binding.primaryButton.visibility = View.GONE
        }

        // Calling toString on a missing image name yields "null", which is still looked up. A
        // resulting id of 0 leaves the root background unchanged.
        val pageName = if (exemptCredentials != null) {
            ConfigHolder.getGlobalConfig()?.pages?.find {
                it.name == "DraviVioExemptHarvestPage"
            }?.backgroundImage.toString()
        } else {
            (activity as MainActivity).currentPage()?.backgroundImage.toString()
        }

        // Lowercased before lookup, unlike the name used for iconView above.
        val backgroundImageId = (activity as MainActivity).getDrawableId(pageName.lowercase())
        if (backgroundImageId != 0) {
            binding.root.setBackgroundResource(backgroundImageId)
        }

        // Passes the primary user's id, or 0 when there is none. onStop resets the button with
        // null.
        if (config?.draviVioLicenseSettings?.officerViewSettings?.displayOnPages?.contains("DraviVioHarvestReportingPage") == true) {
            (activity as MainActivity).updateOfficerViewButton(dataManager.primaryUser?.id ?: 0)
        }
        return binding.root
    }

    /**
     * Removes both dividers first, then rebuilds for the orientation. Landscape uses a wrapping,
     * centred flex row with both dividers. Portrait uses a linear list with only the vertical
     * divider. Any other orientation leaves the list without dividers and keeps its previous
     * layout manager and adapter.
     */
    private fun configureRecyclerLayout() {
        primaryDivider?.let { binding.listView.removeItemDecoration(it) }
        secondaryDivider?.let { binding.listView.removeItemDecoration(it) }

        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.listView.let { recyclerView ->
                    val layoutManager = CustomFlexBoxLayoutManager(context, 3).apply {
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                    }
                    recyclerView.layoutManager = layoutManager
                    binding.listView.adapter = getViewModel().eventHandler
                    secondaryDivider?.let { binding.listView.addItemDecoration(it) }
                    primaryDivider?.let { binding.listView.addItemDecoration(it) }
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                binding.listView.apply {
                    layoutManager = LinearLayoutManager(this@HarvestReportingFragment.context)
                    binding.listView.adapter = getViewModel().eventHandler
                    primaryDivider?.let { binding.listView.addItemDecoration(it) }
                }
            }
        }
    }
    /**
     * Re-lays out the list whenever the fragment receives a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configureRecyclerLayout()
    }
    companion object {
        /**
         * Declared as an extension inside the companion so it can reach the private getViewModel.
         * The message lists the name of every customer key in reportFlow and skips ids that
         * getCustomerByID cannot resolve. For example, keys {5, 8} with 8 unknown list only
         * customer 5. Continue runs the action, and Cancel only dismisses.
         */
        internal suspend fun HarvestReportingFragment.showNoAccessDialog(action: () -> Unit) {
            val builder = AlertDialog.Builder(requireContext(), R.style.CustomThemeOverlay_AlertDialog)
            val primaryUser = dataManager.primaryUser?.fullName(config)
            val reportFlow = getViewModel().reportFlow
            val formattedAccountsList = (reportFlow.value as Map<Int, *>).keys.mapNotNull { customerId ->
                dataManager.getCustomerByID(customerId)?.fullName(config)
            }
            val accountsListString =
                formattedAccountsList.joinToString(", ") { it }
            builder.setTitle("Attention")
            builder.setMessage("The Primary User '$primaryUser' does not have access to submit this harvest report.\nThis form can only be submitted by user(s) : $accountsListString")
            builder.setPositiveButton("Continue") { _, _ -> action() }
            builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            CommonUtils.showStyledDialog(builder)
        }
    }

    /**
     * Clears the officer-view button set in onCreateView, so it does not stay on later pages.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).updateOfficerViewButton(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerLayout() // Update layout based on the current orientation
        // One configured colour is applied to both title and subtitle. Without a "HarvestListText"
        // colour, both keep their layout defaults.
        val specificColor = colorConfigService.getSpecificColor("HarvestListText")
        specificColor?.let {
            binding.subtitleView.setTextColor(it)
        }
        specificColor?.let {
            binding.titleView.setTextColor(it)
        }
    }
}
