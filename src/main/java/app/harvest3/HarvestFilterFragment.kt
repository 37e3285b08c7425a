/*
 * Builds the harvest filter screen. It inflates the binding, and when the loaded configuration has
 * a pre-report filter view it fills the title and description, seeds the view model's filter list
 * and tries to set a page background. For the life of its view, the fragment then observes five
 * view model streams. Three of them pass each value to a new HarvestFilterObserver keyed 0, 1 or
 * 2, and the two picker streams send an open-picker action to whatever item they emit.
 */
package app.harvest3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.harvest5.HarvestFilterViewModel2
import app.ui.binding.HarvestFilterBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.utilities.HarvestReportDialogs

class HarvestFilterFragment: InjectableFragmentB() {

    lateinit var filterAdapter: HarvestReportDialogs

    var binding: HarvestFilterBinding? = null
    val viewModel: HarvestFilterViewModel2 by viewModels()

    /**
     * Hides the custom ball tab when the fragment is created. onCreateView hides it again because
     * it runs each time the view is rebuilt, even without a new onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setCustomBallTabVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HarvestFilterBinding.inflate(inflater, container, false)

        // Every link is null-safe, so a missing config or any missing level skips the whole block
        // below. The layout then keeps its default text and background, and the filter list is not
        // seeded.
        val filteredConfiguration = config
            ?.draviVioGameCheckSettings
            ?.filteringOptions
            ?.preReportFilterView

        if (filteredConfiguration != null) {
            binding?.tvTitle?.text = filteredConfiguration.title
            binding?.tvDescription?.text = filteredConfiguration.description

            viewModel.filters.setValue(filteredConfiguration.createFiltersList(config))

            val pages = ConfigHolder.getGlobalConfig()?.pages
            var bgId = pages?.find {it.name == "HarvestReportingPage"}?.backgroundImage

            var bgString = bgId.toString()
            // The first page named HarvestReportingPage wins, and its id string is lowercased
            // before the lookup. A result of 0 counts as no drawable, so the background stays
            // unchanged.
            val bgIdInt = (activity as MainActivity).getDrawableId(bgString.lowercase())

            if(bgIdInt != 0){
                binding?.root?.setBackgroundResource(bgIdInt)
            }
        }

        viewModel.filters.observe(viewLifecycleOwner) {
            HarvestFilterObserver(this, 0)(it)
        }
        viewModel.getFilterAdapter().observe(viewLifecycleOwner) { HarvestFilterObserver(this, 1)(it) }
        viewModel.getSelectedOption().observe(viewLifecycleOwner) { HarvestFilterObserver(this, 2)(it) }

        viewModel.pickerItem.observe(viewLifecycleOwner) {
            val action = FilteredItem.OpenPickerAction()
            // The safe call skips a null emission, so no picker opens for it.
            it?.onAction(action)
        }

        viewModel.secondaryPickerItem.observe(viewLifecycleOwner){
            val action = FilteredItem.OpenPickerAction()
            it?.onAction(action)
        }

        (activity as? MainActivity)?.setCustomBallTabVisible(false)
        return binding?.root
    }

}
