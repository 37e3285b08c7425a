/*
 * Bottom sheet dialog that lists the parcelable items passed under "data" and forwards values to
 * its caller. The items go into a RegulationsViewModel scoped to the parent fragment or, without
 * one, the activity, and the list adapter is built on that same view model. Each distinct value
 * emitted by its regulationsLiveData is handed to itemClickListener, which the caller sets.
 */
package app.ui2

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter2
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.ListBaseBinding
import app.viewmodels.RegulationsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderix.dravivio.R

class OnboardingListDialog : ServicedScreenFragment() {

    /**
     * Owned by the parent fragment when there is one, otherwise by the activity, so the data set
     * here is shared with that owner.
     */
    private val viewModel: RegulationsViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() }
    )

    var binding: ListBaseBinding? = null
    /**
     * Defaults to a no-op, so values emitted before a caller assigns it are lost.
     */
    var itemClickListener: (Any?) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class building a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanded state is set on show, once the sheet's frame exists inside the dialog.
        dialog.setOnShowListener { dialogInterface ->
            // Opens the bottom sheet fully
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, regulations stays null on either path.
        viewModel.regulations = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleCompat.getDataList(it) }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<Parcelable>("data")?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_search_results_bottom_sheet, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvList?.let {
            it.adapter = MultiTypeAdapter2(viewModel)
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(TabDividerDecoration(it.context))
        }

        // distinctUntilChanged drops a value equal to the previous one, and observing through
        // viewLifecycleOwner stops with the view.
        viewModel.regulationsLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                itemClickListener(it)
            }
    }
}
