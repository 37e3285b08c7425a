/*
 * Builds a filter and sort sheet for harvest records. The host page hands over its view model
 * through bindPageViewModel, which copies the page's filters, records and tags for the selected
 * customer into a fragment-scoped HarvestFilterViewModel. The sheet's LiveData observers and
 * button listeners react to that model. When the view is created, the filters saved from earlier
 * visits are compared with the config defaults, and a notice may be shown. The helpers at the end
 * save or clear those filters off the main thread and ask the page to refresh.
 */
package app.harvest3

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.R
import com.talderix.dravivio.models.ResultScope
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter
import com.talderix.dravivio.utilities.CommonUtils
import app.ui.binding.RecycledItemsBaseBinding
import app.harvest5.HarvestFilterViewModel
import app.harvest5.HarvestViewModel
import io.realm.kotlin.ext.toRealmList
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.harvest.HiltFragmentSecondary
import app.harvest.LiveDataObserver

class ENotchFilterDialog : HiltFragmentSecondary() {

    @JvmField
    var binding: RecycledItemsBaseBinding? = null
    @JvmField
    var pageViewModel: HarvestViewModel? = null
    @JvmField
    var popupShown = false

    private val viewModelLazy = viewModels<HarvestFilterViewModel>()

    /**
     * Needs the fragment's view to exist already, since it observes with viewLifecycleOwner. If
     * the page's selectedFilters value is null, the filter model keeps its current selection. An
     * empty list resets it, and any other list is copied.
     */
    fun bindPageViewModel(eNotchPageViewModel: HarvestViewModel) {
        pageViewModel = eNotchPageViewModel
        eNotchPageViewModel.filterUpdates?.observe(
            viewLifecycleOwner,
            LiveDataObserver(4) { FilterStateCallback(this, 2).invoke(it) }
        )

        val selectedFilters = pageViewModel?.selectedFilters?.value
        if (selectedFilters != null) {
            if (selectedFilters.isEmpty()) {
                getFilterViewModel().resetSelectedFilters()
            } else {
                getFilterViewModel().selectedFilters = selectedFilters.toMutableList()
            }
        }

        // Only records whose customerId equals the page's selectedCustomerId are kept, so
        // switching customers requires binding again.
        getFilterViewModel().harvestRecords = eNotchPageViewModel.harvestRecords.filter {
            it.customerId == pageViewModel?.selectedCustomerId
        }

        // find takes the first tag response for that customer. If none matches, the tags LiveData
        // is set to null.
        val harvestTagsResponse = eNotchPageViewModel.getHarvestTagResponses().find { tag ->
            tag.customerId == pageViewModel?.selectedCustomerId
        }

        getFilterViewModel().harvestTags.setValue(harvestTagsResponse?.harvestTags)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?
    ): View? {
        // This local binding shadows the inflater parameter from here on.
        val inflater = RecycledItemsBaseBinding.inflate(inflater, parent, false)
        binding = inflater
        inflater.titleText.text =
            config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.filters?.description
        inflater.primaryButton.setOnClickListener(FilterActionClickListener(this, 0))
        inflater.secondaryButton.setOnClickListener(FilterActionClickListener(this, 1))
        inflater.tertiaryButton.text =
            config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.clearButtonTitle
        inflater.tertiaryButton.setOnClickListener(FilterActionClickListener(this, 2))
        // A section is visible only when its config flag is exactly true. A missing config or a
        // null flag hides it.
        inflater.itemsList.visibility = if (
            config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.filters?.enabled == true
        ) View.VISIBLE else View.GONE
        inflater.sortingSection?.root?.visibility =
            if (config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.sorting?.enabled == true) View.VISIBLE else View.GONE
        inflater.sortingSection?.label?.text =
            config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.sorting?.description

        getFilterViewModel().filterChanges.observe(viewLifecycleOwner, LiveDataObserver(4) { FilterStateCallback(this, 0).invoke(it) })

        brazeHelper.logEvent(
            "user_used_harvest_report_filters",
            emptyMap()
        )

        return inflater.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Makes the dialog window match the parent's width and wrap its content's height.
        dialog?.window?.setLayout(-1, -2)
        getFilterViewModel().harvestTags.observe(viewLifecycleOwner, LiveDataObserver(4) { FilterStateCallback(this, 1).invoke(it) })

        with(dataManager.lastEnforceUpdate) {
            // The check runs when the stored stamp is non-empty and differs from the config's
            // stamp. The stored value is this@with.
            if (isNotEmpty() && config?.draviVioGameCheckSettings?.filteringOptions?.enforce?.updated != this@with) {
                // Filters saved from earlier visits are used first. The config's
                // defaultSelectedValues are used only when nothing is saved or the saved copy is
                // empty.
                var selectedFilters: List<SelectedFilter>? =
                    realmManager.unmanagedCopy(dataManager.selectedENotchFilters.toRealmList())
                if (selectedFilters.isNullOrEmpty()) {
                    selectedFilters =
                        config?.draviVioGameCheckSettings?.filteringOptions?.defaultSelectedValues
                }

                // Entries without a sort type are treated as facet filters. Entries with one are
                // sorts, which are checked separately below.
                val selectedFacets = selectedFilters?.filter { !it.hasSortType() }

                val selectedSorts = selectedFilters?.filter { it.hasSortType() }

                val dDefaultDateFilters = config?.draviVioGameCheckSettings?.filteringOptions?.filterView?.sorting?.default
                val dDefaultSortFilters = config?.draviVioGameCheckSettings?.filteringOptions?.filters?.firstOrNull()?.default

                // Decide whether the enforcement notice should be shown
                var show = false
                // Flags the notice when any selected sort, for any of its filter types, has a
                // sortType that is not the sorting default's value for that type.
                if (dDefaultDateFilters != null && selectedSorts != null)
                    show = selectedSorts.any { sorting ->
                        sorting.applyFilterTypes.any { selectedSortings ->
                            dDefaultDateFilters[selectedSortings] !== sorting.sortType
                        }
                    }

                // A facet counts as changed when its value differs from the default's expected
                // string, or when its value is "NONE". ALL expects "0" and CURRENT expects the
                // current year. For example, a default of CURRENT with a saved value from an
                // earlier year is flagged.
                show = show || if (dDefaultSortFilters != null && selectedFacets != null)
                    selectedFacets.any { facets ->
                        facets.applyFilterTypes.any { selectedFacet ->
                            val defaultValue = dDefaultSortFilters[selectedFacet]
                            facets.filterValue != when (defaultValue) {
                                ResultScope.ALL -> "0"
                                ResultScope.CURRENT -> LocalDate.now().year.toString()
                                else -> defaultValue.toString()
                            } || facets.filterValue == "NONE"
                        }
                    }
                else false

                // The notice needs both a detected difference and the stored filterPopup setting.
                // Without an activity, nothing is shown.
                if (show && dataManager.filterPopup) {
                    if (activity != null) {
                        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                            setTitle("Notice")
                            setMessage(config?.draviVioGameCheckSettings?.filteringOptions?.enforce?.message)
                            // This changes the window of this fragment's own dialog, not the
                            // window of the notice being built.
                            dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)

                            setPositiveButton(
                                "Yes",
                                SortingDialogClickListener(this@ENotchFilterDialog, 0)
                            )

                            setNegativeButton(
                                "No",
                                SortingDialogClickListener(this@ENotchFilterDialog, 1)
                            )

                            CommonUtils.showStyledDialog(this)
                        }
                    }
                }
            }
        }
        // Runs on every view creation, whether or not a notice appeared, so the next visit
        // compares against this stamp. An empty stored stamp skips the check once and is then
        // filled. A null config stamp is stored as the text "null".
        dataManager.lastEnforceUpdate =
            config?.draviVioGameCheckSettings?.filteringOptions?.enforce?.updated.toString()

    }

    fun getFilterViewModel(): HarvestFilterViewModel {
        // The view model is created on first access and is scoped to this fragment.
        return viewModelLazy.value
    }

    /** Forgets the filters kept from earlier visits (the selection was reset). */
    fun clearSavedFilters() {
        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { dataManager.clearSelectedENotchFilters() }
    }

    /** Keeps the applied filters, so the next visit starts with them. */
    fun saveSelectedFilters(filters: List<SelectedFilter>) {
        // Clearing comes before saving inside the same coroutine, so the new list replaces the old
        // one instead of adding to it.
        lifecycleScope.launch(Dispatchers.IO) {
            dataManager.clearSelectedENotchFilters()
            realmManager.save(filters)
        }
    }

    /** The page rebuilds its list with the filters just applied. */
    fun notifyFiltersChanged() {
        // Does nothing when no page view model has been bound.
        pageViewModel?.refresh()
    }
}
