package app.harvest3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter2
import app.callbacks.BranchCallback
import app.form2.FormViewModel
import app.tasks.SuspendTaskContinuation
import com.talderix.dravivio.R
import databinding.HunterReportingBinding
import kotlinx.coroutines.launch

/**
 * The hunter reporting page (fragment_hunter_reporting_page): the customers' harvest tags still to
 * report (Available, primary button) or already reported (Submitted, secondary button). When the
 * page's tag sync ends (SuspendTaskContinuation 6 follows it into viewModel.syncStatus) the tags
 * are read again and the Available list is shown (BranchCallback 6).
 */
class HunterReportingFragment : InjectableFragmentD() {

    val viewModel: FormViewModel by viewModels()
    lateinit var binding: HunterReportingBinding

    @JvmName("getViewModel_")
    fun getViewModel(): FormViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // InjectableFragmentD injects the sync manager as syncManager; the page's sync (and
        // PageFragment.onCreate's sync bar) use it as dataSyncService.
        dataSyncService = syncManager
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hunter_reporting_page, container, false)
        binding.primaryButton.setOnClickListener(AvailabilityClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(AvailabilityClickListener(this, 1))

        val adapter = MultiTypeAdapter2(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.harvestTags = viewModel.getCustomer().customerHarvestTags
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            adapter.items = viewModel.getTagsForStatus()
            adapter.notifyDataSetChanged()
        }
        viewModel.syncStatus.observe(viewLifecycleOwner) { BranchCallback(6, activity, this).invoke(it) }
        lifecycleScope.launch { SuspendTaskContinuation(this@HunterReportingFragment, 6).invoke(this) }
        return binding.root
    }
}
