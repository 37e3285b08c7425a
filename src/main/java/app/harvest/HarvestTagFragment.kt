/*
 * Shows a full-screen dialog of harvest tags for a customer, built on a ConfirmationViewModel
 * scoped to the activity and shared with it. Arguments are read in onCreate, the tag load is
 * started and the view model bound in onCreateView, and the list, divider and click handlers are
 * attached in onResume. Because onResume can run many times, the divider and the recycler listener
 * are guarded against being added twice.
 */
package app.harvest

import app.ui2.HiltDialogFragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ParcelableUtils
import app.form2.ConfirmationViewModel
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.GameCheckBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.HarvestTag
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch

class HarvestTagFragment : HiltDialogFragment() {
    internal var customerId: Int? = null
    internal var harvestTag: HarvestTag? = null
    internal var formInfo: FormInformation? = null
    private lateinit var binding: GameCheckBinding
    @get:JvmName("getViewModel")
    internal val viewModel: ConfirmationViewModel by activityViewModels()
    private val recyclerListener = ViewHolderResetListener(1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            customerId = args.getInt("customerId", -1).takeIf { it != -1 }
            // On API 33 and later the typed lookups go through ParcelableUtils. Older versions
            // read the "tag" and "form" keys directly.
            harvestTag = if (Build.VERSION.SDK_INT >= 33) {
                ParcelableUtils.getHarvestTag(args) as HarvestTag?
            } else {
                args.getParcelable<HarvestTag>("tag")
            }
            formInfo = if (Build.VERSION.SDK_INT >= 33) {
                ParcelableUtils.getFormInformation(args) as FormInformation?
            } else {
                args.getParcelable<FormInformation>("form")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The cast requires a MainActivity host. The network flag is stored on the view model
        // before the load starts.
        viewModel.networkAvailable = (activity as MainActivity).isNetworkAvailable()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_harvest_confirmation_page_dialog, group, false)
        // Does not block the main thread: the load runs here up to its first suspension (so the tag is
        // set before the view model is bound), and the tag list arrives through harvestTags.
        lifecycleScope.launch {
            viewModel.loadHarvestTags(customerId, harvestTag, formInfo)
        }

        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the listener added in onResume before the view is torn down.
        binding.recyclerView.removeRecyclerListener(recyclerListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Layout manager
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Divider
        val context = requireContext()
        // onResume runs on every return to the fragment, so the divider is added only while none
        // exists. Otherwise dividers would stack up.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(TabDividerDecoration(context))
        }

        // Init list
        binding.recyclerView.adapter = viewModel.adapter
        // Removing the listener before adding it keeps exactly one copy after repeated resumes.
        binding.recyclerView.removeRecyclerListener(recyclerListener)
        binding.recyclerView.addRecyclerListener(recyclerListener)
        // A pool size of 0 for view type 0 means those holders are not kept for reuse, so a new
        // one is created each time.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.recyclerView.setHasFixedSize(true)

        // The index tells HarvestClickListener which control was tapped: 0 is the button, 1 the
        // logo and 2 the submit button.
        binding.button.setOnClickListener(HarvestClickListener(this, 0))
        binding.logo.setOnClickListener(HarvestClickListener(this, 1))
        binding.submitButton.setOnClickListener(HarvestClickListener(this, 2))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        dialog?.window?.setLayout(-1, -1)
    }

}
