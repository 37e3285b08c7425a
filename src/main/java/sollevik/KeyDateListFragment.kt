/*
 * Shows the key date list bound to a SolleVikViewModel and refreshes it every time the fragment
 * resumes. onResume either starts a sync, after setting loading to true, or diffs the stored key
 * dates into the view model's adapter. KeyDateEventHandler instances observe loading and
 * headerText, then update the list or show alerts. The view model is built lazily through
 * KeyDateProvider, so assistedFactory must be set before getViewModel is first called.
 */
package sollevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.di.provider.ServiceHolderL
import app.harvest.LiveDataObserver
import app.sollevik.SolleVikViewModel
import app.sollevik.syncSolleVik
import app.ui.actions.ViewClickListener
import app.ui.binding.RecyclerButtonBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.ListDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyDateListFragment : BaseListFragment() {

    private lateinit var binding: RecyclerButtonBinding
    internal lateinit var assistedFactory: ServiceHolderL

    /**
     * Holds the Boolean network state from KeyDateProvider index 0. It is read once on first
     * access and then cached, and the view model factory reads it.
     */
    internal val adapter: Lazy<Any> = lazy(KeyDateProvider(this, 0))

    @Suppress("UNCHECKED_CAST")
    private val viewModelDelegate: Lazy<SolleVikViewModel> =
        viewModels(factoryProducer = KeyDateProvider(this, 1) as () -> ViewModelProvider.Factory)

    internal fun getBinding(): RecyclerButtonBinding {
        return binding
    }

    internal fun getViewModel(): SolleVikViewModel {
        return viewModelDelegate.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set here, so getBinding, which the loading observer uses, fails if it is
        // called before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_keydate_view, container, false)

        binding.setModel(getViewModel())
        binding.setLifecycleOwner(getViewLifecycleOwner())

        binding.recyclerButton.setOnClickListener(ViewClickListener(18, this))

        getViewModel().loading.observe(
            getViewLifecycleOwner(),
            LiveDataObserver(8, KeyDateEventHandler(this, 1))
        )

        val activity = activity as MainActivity
        activity.setCustomBallTabVisible(false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val viewModel = getViewModel()

        val preferences = viewModel.dataManager.keyDatePreferences
        viewModel.keyDateSettings = preferences

        val categories = viewModel.keyDateSettings.getCategories()

        if (viewModel.enabled) {
            val resident = viewModel.keyDateSettings.isResident
            // loading is set to true before the coroutine starts, so the observer reacts before
            // loadSolleVik runs.
            viewModel.loading.value = true
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // categories is passed as a copy, so the sync works on its own list.
                viewModel.syncSolleVik(categories.toMutableList(), resident)
            }
        } else {
            // Show the stored key dates, updating the adapter through a diff
            val solleVik = viewModel.dataManager.solleVik
            val compareTo = viewModel.adapter
            val newDates = solleVik.toMutableList()
            // Compares the adapter's current items with a copy of the stored key dates.
            val extraResultsWrapper = ListDiffCallback(compareTo.items, 1, newDates)
            val diffResult = DiffUtil.calculateDiff(extraResultsWrapper)

            val items = newDates.toMutableList()
            // The adapter gets the new list before dispatchUpdatesTo, so the insert, remove and
            // change notifications match the items it now holds. items is a second copy, separate
            // from the list the diff used.
            compareTo.items = items

            diffResult.dispatchUpdatesTo(compareTo)

            // After the stored dates are shown, refreshSolleVik is handed an empty list.
            viewModel.refreshSolleVik(ArrayList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().headerText.observe(
            getViewLifecycleOwner(),
            LiveDataObserver(8, KeyDateEventHandler(this, 0))
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
