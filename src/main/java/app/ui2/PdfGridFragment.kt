/*
 * Shows the selection view model's items in a two-column grid and unlocks the activity's drawer
 * while this screen is visible. Changes to the selected value are passed, through ObserverWrapper,
 * to a BranchCallback that holds both the activity and this fragment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ObserverWrapper
import app.callbacks.BranchCallback
import app.ui.binding.ListLayoutBinding
import app.viewmodels.SelectionViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R

class PdfGridFragment : HiltInjectedFragmentV() {
    private lateinit var binding: ListLayoutBinding
    val viewModel : SelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_regulation,
            container,
            false
        )
        // Lets the binding's LiveData expressions follow the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val mainActivity = activity as MainActivity
        mainActivity.setDrawerLocked(false)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreating the view does not add a second observer.
        viewModel.selectedLiveData.observe(viewLifecycleOwner, ObserverWrapper(9, BranchCallback(16, mainActivity, this)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.layoutManager =
            GridLayoutManager(context, 2)
        binding.itemList.adapter = viewModel.refreshAction
        // The adapter comes from the view model and can already hold items, so a full redraw makes
        // the new grid show them.
        binding.itemList.adapter?.notifyDataSetChanged()
    }
}
