/*
 * Wraps one page for display with a PageAdapter built from the given id, a filtered copy of the
 * page's list items, and a selected-item LiveData. filteredItems starts as every item.
 * filterVisibleItems narrows it by the primary user's individual flag, and itemLabels reads
 * whatever it currently holds. getResumeHarvestSubmission looks up a saved harvest submission for
 * items that redirect to one of two form pages.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.ui.adapters.PageAdapter
import app.util.ServiceLookup
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest

class PageViewModel(val page: Page?, id: Int) : AppViewModel() {

    val listItemsHelper = PageAdapter(id,this)

    init {
        ArrayList<ListItem>()
    }

    var visibleItems: MutableList<String?> = arrayListOf()
    @JvmField
    var filteredItems: List<ListItem>? = page?.listItems?.toMutableList()
    var selectedItem: MutableLiveData<ListItem?> =
        ServiceLookup.liveDataOf(null)

    /** The labels of the rows shown, by position (a null or empty label shows the page's icon). */
    val itemLabels: List<String?>
        get() = filteredItems?.map { it.label } ?: emptyList()

    fun filterVisibleItems() {

        val individual = dataManager.primaryUser?.isIndividual

        filteredItems = page?.listItems
            ?.filter {
                // An item is dropped only when its hide flag matches a known individual value.
                // With individual true, hideForIndividual removes it; with individual null, both
                // checks pass and every item stays.
                if (dataManager.formIsValid(
                        it.visibilityRule?.parameters?.formID
                    ) && individual == null
                ) {
                    return@filter true
                } else if (!(it.hideForIndividual && individual == true) && !(it.hideForNonIndividual && individual == false)) {
                    return@filter true
                }

                return@filter false

            }
    }

    /**
     * Each redirect maps to a form ID taken from config; any other redirect, or a missing setting,
     * returns null.
     */
    fun getResumeHarvestSubmission(listItem: ListItem): SaveHarvestRecordRequest? {

        if (listItem.redirect == "DraviVioFeralSwineTransportPage") {

            return config?.draviVioGameCheckSettings?.feralSwineTransportFormID?.let {
                dataManager.getResumeHarvestSubmissionByFormId(it)
            }

        } else if (listItem.redirect == "DraviVioCDMAPHarvestReportPage") {

            return config?.draviVioGameCheckSettings?.cdMapFormId?.toInt()?.let {
                dataManager.getResumeHarvestSubmissionByFormId(it)
            }

        }
        return null
    }


}
