/*
 * Shows one customer's page, where a spinner of individual customers picks the customer and
 * Previous/Next buttons step through them. onCreate stores the "cid" argument in customerId, and
 * onCreateView then uses it to find which spinner entry to select first. The selection listener
 * and the swipe touch listener both receive this fragment. onStart collapses and disables the
 * activity's timeline panel. loadCustomerDashboard runs a DashboardLoader inside a child coroutine
 * scope.
 */
package app.customer

import app.ui2.PageFragment
import app.ui.adapters.CodeTableSpinnerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerList
import app.ui.binding.AbstractFilterListBinding
import gestures.SwipeTouchListener
import app.harvest3.SpinnerSelectionListener
import app.customer.CustomerViewModel
import app.tasks3.DashboardLoader
import kotlinx.coroutines.coroutineScope

class CustomerFragment(): PageFragment() {
    lateinit var binding: AbstractFilterListBinding

    var selectedIndex: Int = 0

    var individualCount: Int = 0


    var dragOffset: Float = 0f

    val maxSwipeDistance = 600
    val minSwipeDistance = -600

    val viewModel: CustomerViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt gives 0 both for a stored 0 and for a missing key, so either case returns
        // early and leaves the inherited customerId unchanged. With no arguments at all, the safe
        // call gives null, and null is stored.
        if (this.arguments?.getInt("cid") == 0) {
            return
        }
        customerId = this.arguments?.getInt("cid")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_officer_view_page, container, false)
        (activity as MainActivity).setOrientationMode(10)
        (activity as MainActivity).findViewById<ImageView>(R.id.clear_filters).visibility = View.GONE
        // Each tap flips the extras column. The label reads "Grid" after the column is hidden and
        // "List" after it is shown.
        binding.filterButton.setOnClickListener({
            val visible = (binding.extrasColumn.getVisibility() == View.VISIBLE)
            binding.extrasColumn.setVisibility(if (visible) (View.GONE) else (View.VISIBLE))

            var filterButtonString = "Layout: ${(if (visible) ("Grid") else ("List"))}"
            binding.filterButton.setText(filterButtonString)
        })
        var spinnerAdapter = CodeTableSpinnerAdapter(requireContext(), 30)
        var spinnerStudentFilter = binding.sortSpinner
        var customerList: CustomerList = dataManager.getCustomers()
        // A customer id of 0 selects the primary user
        var index: Int = customerList.customerList.indexOfFirst({
            if (customerId == 0) it.isPrimaryUser else ((customerId != null) && (it.id == customerId))
        })
        // The always-true filter puts every individual into the spinner, so the adapter positions
        // line up with the search that produced index.
        spinnerAdapter.setItems(customerList.toFilteredListCodeTableIndividualsOnly({ true }))
        spinnerStudentFilter.setAdapter(spinnerAdapter)
        spinnerStudentFilter.setSelection(index)
        // A null id is counted as 0, so only individuals with a non-zero id are counted. For ids
        // 5, null, 0 and 7, individualCount is 2.
        individualCount = customerList.toFilteredListCodeTableIndividualsOnly({
            (if ((it.id != null)) (it.id as Int) else (0) as Int) != 0
        }).size
        spinnerStudentFilter.setOnItemSelectedListener(SpinnerSelectionListener(spinnerAdapter, this))
        // Previous / Next step the spinner one customer back or on, as a swipe does; the selection
        // listener hides each button at its end of the list.
        binding.btnPrevious.setOnClickListener({ spinnerStudentFilter.setSelection(spinnerStudentFilter.selectedItemPosition - 1) })
        binding.btnNext.setOnClickListener({ spinnerStudentFilter.setSelection(spinnerStudentFilter.selectedItemPosition + 1) })

        // Every value emitted by the view model stops the refresh indicator. The observer is tied
        // to the view's lifecycle, so it ends when the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, {
            binding.refreshLayout.isRefreshing = false
        })
        val swipeRefreshLayout: SwipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setOnTouchListener(SwipeTouchListener(this))
        binding.refreshLayout.setOnRefreshListener({
            swipeRefreshLayout.isRefreshing = false
        })
        return binding.getRoot()
    }

    override fun onStart() {
        // The timeline panel is collapsed, its offset is reset to 0 and it is disabled before
        // super.onStart runs.
        val mainActivity = activity as MainActivity
        mainActivity.setCustomBallTabVisible(false)
        mainActivity.expandInTimeline.setEnabled(false)
        val expandInTimeline = mainActivity.expandInTimeline
        expandInTimeline.expanded = false
        expandInTimeline.setOffset(0f)
        super.onStart()

    }

    /** Fills the page's customer header (name, birth date, licences) for [customerId]. */
    suspend fun loadCustomerDashboard(customerId: Int) = coroutineScope {
        // coroutineScope suspends until all work the loader launches in the passed scope has
        // finished. A failure in that work cancels the scope and is rethrown here.
        DashboardLoader(this@CustomerFragment, customerId).invoke(this)
    }
}
