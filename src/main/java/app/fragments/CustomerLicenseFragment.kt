/*
 * Shows the documents of one customer license in a refreshable list and keeps them in step with a
 * background license sync. onCreate loads the customer and the license named by the arguments into
 * the view model before any view exists. onCreateView attaches the adapter and routes each view
 * model LiveData to a LicenseScreenHandler keyed by a number. It then starts observing the sync
 * state under the same worker tag that syncLicenses uses when it requests a sync.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import app.harvest.LiveDataObserver
import app.harvest3.TelvoNexContinuation
import app.license.LicenseListViewModel
import app.tasks.SuspendTaskContinuation
import app.ui.actions.ViewClickListener
import app.ui.binding.RefreshListBinding
import app.ui.refresh.RefreshListener
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.SyncManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CustomerLicenseFragment : InjectableFragmentC() {

    val viewModel: LicenseListViewModel by viewModels()

    var binding: RefreshListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, so missing ids still run the lookups,
            // with id 0.
            val customerId = it.getInt("customerId")

            // runBlocking holds the main thread until the customer is loaded, so the customer is
            // loaded before the license lookup below and before any view is built.
            runBlocking { TelvoNexContinuation(2, customerId, null, this@CustomerLicenseFragment).invoke(this) }

            arguments?.let { args ->
                val licenseId = args.getInt("licenseId")

                val licenseData = viewModel.licenses
                val daoLic = dataManager.getCustomerLicenseByCID(customerId)
                viewModel.customerLicense = daoLic
                // first throws NoSuchElementException when none of this customer's licenses has
                // the requested id, and the exception escapes onCreate.
                licenseData.value = daoLic.licenses.first { license ->
                    license.id == licenseId
                }
            }
        }
        (activity as? MainActivity)?.setCustomBallTabVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RefreshListBinding.inflate(
            inflater,
            container,
            false
        )

        binding?.recyclerView?.apply {
            adapter = MultiTypeAdapter(viewModel)
            layoutManager =
                LinearLayoutManager( context )
        }

        // Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.savedDocument.observe(viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 0)))

        viewModel.documentResult.observe( viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 3))  )

        viewModel.documentError.observe( viewLifecycleOwner,  LiveDataObserver(LicenseScreenHandler(this, 4))  )

        viewModel.documentPending.observe( viewLifecycleOwner,  LiveDataObserver(LicenseScreenHandler(this, 5)) )

        viewModel.licenses.observe(viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 6)))

        viewModel.licenseDocuments.observe(
            viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 7))
        )

        binding?.refreshLayout?.setOnRefreshListener( RefreshListener(23, this) )

        binding?.actionButton?.setOnClickListener( ViewClickListener(22, this) )

        // distinctUntilChanged lets handler 8 run only when the flags change, not on every
        // repeated value.
        val documentFlags = viewModel.documentFlags.distinctUntilChanged()

        documentFlags.observe(viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 8)))

        // The cast requires documentFlags to be a MutableLiveData. The coroutine is tied to the
        // fragment's lifecycle rather than the view's.
        lifecycleScope.launch { dataSyncService.getFlow(viewModel.documentFlags as MutableLiveData<SyncManager.SyncState>, "APIWorker_LicenseSync") }

        // Unlike the safe call in onCreate, this cast throws when the host is not a MainActivity.
        val networkCallback = (activity as MainActivity).networkCallbackHolder.value
        val isOnline = networkCallback.isOnline.distinctUntilChanged()
        isOnline.observe(viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 1)))

        viewModel.documentMissing.observe( viewLifecycleOwner, LiveDataObserver(LicenseScreenHandler(this, 2)) )

        return binding?.root

    }

    fun syncLicenses() {
        val activity = activity as MainActivity
        if (!activity.isNetworkAvailable()) {
            // The offline message adds the last sync date only when the customer has one.
            val additionalMessage = if (viewModel.customer?.lastSyncDate != null)
                " These license details are saved from your last load on ${viewModel.customer?.lastSyncDate}" else ""
            (getActivity() as MainActivity).showErrorDialog("No Internet Connection", "Sorry this feature requires an internet connection.$additionalMessage", false)
            return
        }

        // With no license settings or no customer loaded, no sync is requested. The customer id
        // must be non-null or the !! throws.
        val settings = config?.draviVioLicenseSettings
        if (settings != null) {
            viewModel.customer?.let {
                dataSyncService.syncItemsOnRequest(
                    settings,
                    it.id!!,
                    true,
                    "APIWorker_LicenseSync"
                )
            }
        }
    }

}
