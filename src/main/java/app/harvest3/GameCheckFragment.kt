package app.harvest3

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.form.FormOptionCallback
import app.harvest.LiveDataObserver
import app.harvest5.HarvestViewModel
import app.ui.binding.FilterBaseBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.FilterOption
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.workers.APIWorker
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The e-Notch page (DraviVioENotchPage): the selected customer's harvest tags by tab, filters and
 * sorting (ENotchFilterDialog), the harvest limits, and a report started from a tapped tag.
 * Opened with the argument "filterOption" (a FilterOption) it shows that filter's tags.
 */
class GameCheckFragment : InjectableFragmentA() {

    val viewModel: HarvestViewModel by viewModels()
    lateinit var binding: FilterBaseBinding

    // The page's coroutines run as long as its lifecycle
    val scope: CoroutineScope get() = lifecycleScope

    @JvmName("getViewModel_")
    fun getViewModel(): HarvestViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enotch_page, container, false)
        // The filter button's word (the binding shows bannerText on it)
        viewModel.bannerText.value = getString(R.string.enotch_filter_button)
        binding.setPendingFilter(viewModel)
        binding.config = config
        binding.lifecycleOwner = viewLifecycleOwner

        val filterOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("filterOption", FilterOption::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("filterOption")
        }
        // Opened from a species filter of the pre-report page: only that filter's species show
        viewModel.speciesIds = filterOption?.speciesIds?.toList() ?: emptyList()

        // The customer spinner: a pick stores the customer and rebuilds the list (FormOptionCallback 1)
        val customers = dataManager.customers.toFilteredListCodeTableIndividualsOnly { true }
        if (viewModel.customerId == 0) {
            viewModel.customerId = customers.firstOrNull()?.valueId?.toIntOrNull() ?: 0
        }
        val customerPicked = FormOptionCallback(this, binding, customers, 1)
        binding.customerSpinner.setItems(customers, viewModel.customerId.toString(), null) { values, ids ->
            customerPicked.invoke(values, ids)
            refreshCustomerTags()
        }

        // The tab buttons: available, notched, all, history, pending
        binding.titleText.setOnClickListener(TabSelectClickListener(this, 0))
        binding.rightIcon.setOnClickListener(TabSelectClickListener(this, 1))
        binding.iconImage.setOnClickListener(TabSelectClickListener(this, 2))
        binding.leftIcon.setOnClickListener(TabSelectClickListener(this, 3))
        binding.enotchPendingButton.setOnClickListener(TabSelectClickListener(this, 4))
        binding.actionButton.setOnClickListener { HarvestActionHandler(this, 2).invoke(null) }
        // The harvest limits page (HarvestActionHandler 1), offered when the config enables limits
        binding.root.findViewById<View>(R.id.id_0252).apply {
            visibility = if (config?.draviVioGameCheckSettings?.harvestLimits?.isEnabled == true) View.VISIBLE else View.GONE
            setOnClickListener { HarvestActionHandler(this@GameCheckFragment, 1).invoke(null) }
        }
        // Pull to refresh syncs the tags as the refresh button does (isRefreshing, HarvestActionHandler 4)
        binding.idded.setOnRefreshListener { viewModel.isRefreshing.value = true }

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        val tagAdapter = HarvestTagListAdapter(viewModel)
        binding.itemsList.adapter = tagAdapter

        val owner = viewLifecycleOwner
        APIWorker.pendingSubmissionIds.observe(owner, LiveDataObserver { ids ->
            HarvestActionHandler(this, 0).invoke((ids as List<*>?)?.isNotEmpty() == true)
        })
        viewModel.isRefreshing.observe(owner, LiveDataObserver(HarvestActionHandler(this, 4)))
        viewModel.enotchSyncState.observe(owner, LiveDataObserver(HarvestActionHandler(this, 5)))
        viewModel.offlineSubmissionState.observe(owner, LiveDataObserver(HarvestActionHandler(this, 6)))
        viewModel.selectedHarvestTag.observe(owner, LiveDataObserver(HarvestActionHandler(this, 8)))
        viewModel.shownTags.observe(owner, LiveDataObserver {
            binding.idded.isRefreshing = false
            tagAdapter.notifyDataSetChanged()
            binding.executePendingBindings()
        })

        lifecycleScope.launch { SyncObserverCoroutine(this@GameCheckFragment, 0).invoke() }
        lifecycleScope.launch { SyncObserverCoroutine(this@GameCheckFragment, 1).invoke() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshCustomerTags()
    }

    /** Shows the tab and remembers it as the page's selected filter. */
    fun onTabSelected(filter: NotchedFilter) {
        viewModel.applyFilter(filter)
    }

    /** Reloads the stored tags of every customer, then rebuilds the list of the selected one. */
    fun refreshCustomerTags() {
        viewModel.allHarvestTags = dataManager.customerHarvestTags
        viewModel.refresh()
    }

    /**
     * Opens the report form of a tag on the submission [recordId] (a saved one to resume, or a new
     * id), as the tag's resume dialog does (HarvestTagAction).
     */
    fun openTagForm(tag: HarvestTag, recordId: RealmUUID) {
        lifecycleScope.launch {
            HarvestReportLauncher(this@GameCheckFragment, Ref.ObjectRef<GetFormConfigurationResponse?>(), tag, recordId).invoke(this)
        }
    }

    enum class FormMatchMode { FormID, SpeciesID }

    companion object {
        /**
         * The form a tag is reported on: the one with the tag's form id (FormID), or the one for
         * the tag's species (SpeciesID); null when none matches.
         */
        @JvmStatic
        fun findMatchingForm(
            tag: HarvestTag,
            forms: List<GetFormConfigurationResponse>,
            mode: FormMatchMode
        ): GetFormConfigurationResponse? {
            return when (mode) {
                FormMatchMode.FormID -> forms.firstOrNull { tag.formId != null && it.formId == tag.formId }
                FormMatchMode.SpeciesID -> forms.firstOrNull {
                    tag.speciesId != null && it.formInformation?.formType?.speciesID == tag.speciesId
                }
            }
        }
    }
}
