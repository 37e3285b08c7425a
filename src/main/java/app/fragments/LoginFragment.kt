/*
 * Shows a customer lookup screen where the user picks a login option, drives lookups through a
 * LicenseLookupViewModel shared with the hosting activity, and then moves on to the next screen.
 * onViewCreated restores saved lookup answers and hands the list the view model's sessionHolder
 * adapter. It then fills or hides the option spinner, observes each view-model LiveData through a
 * numbered LicenseLookupCallback, and starts a CustomerFetchCoroutine. cidEntries is written in
 * onSaveInstanceState and read back in onViewCreated under the same key. openNextScreen prefers a
 * configured user page and otherwise opens DraviVioLicenseFragment for the biometric customer.
 */
package app.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BranchCallback
import app.form.SelectionHandler
import app.harvest.LiveDataObserver
import app.license.LicenseLookupViewModel
import app.ui.actions.ViewClickListener
import app.ui.binding.MultiSelectBinding2
import app.ui2.AvailabilityTask
import app.ui2.BiometricCallback
import app.ui2.BundleUtils
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.LoginOption
import com.talderix.dravivio.models.Page
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LoginFragment : InjectableDialogFragment() {
    var binding: MultiSelectBinding2? = null
    /**
     * Built from the activity's store, factory and extras, so this instance is shared with other
     * fragments of the same activity and survives this fragment being recreated.
     */
    val viewModel: LicenseLookupViewModel by ViewModelLazy(LicenseLookupViewModel::class, {
        requireActivity().viewModelStore
    }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    val listAdapter = BiometricCallback(this, 1)

    /**
     * The event is logged before either navigation branch; if there is no matching user page and
     * no biometric customer, nothing happens after logging.
     */
    fun openNextScreen() {
        val config = config
        var userPage: Page? = null
        if (config != null) {
            // Iterate through config.pages to find a page that matches the configured user page class
            userPage = config.pages?.firstOrNull { page : Page ->
                page.pageClass == config.draviVioLicenseSettings?.userPage

            }
        }
        // Call helper to log the event for user sync
        this.brazeHelper.logEvent("user_synced_profile", emptyMap())

        // Check if a user page is found in the configuration
        if (userPage != null) {
            // Change to the user page
            val mainActivity = getActivity() as MainActivity
            mainActivity.changePage(userPage)
        } else {
            // Fallback: Navigate to the license fragment if no user page is configured
            val customer = biometricService.biometricCustomer
            if (customer != null) {
                val cid = customer.id
                val fragment = DraviVioLicenseFragment()
                val bundle = Bundle()
                // The customer id goes into the arguments under the key cid; a null id throws
                // here.
                bundle.putInt("cid", cid!!)
                fragment.setArguments(bundle)

                // Replace the current fragment with the license fragment
                val mainActivity = getActivity() as MainActivity
                mainActivity.changeFragment(fragment, null, true)
            }
        }
    }

    /** After the biometric prompt failed or was declined: [customerId] becomes primary without a token. */
    suspend fun setPrimaryUser(customerId: Int?) {
        // A null id skips the call and leaves the primary user unchanged.
        customerId?.let { dataManager.setPrimaryUser(it) }
    }

    /** After the biometric prompt succeeded: the looked-up customer's biometric token is made and stored. */
    suspend fun setBiometric() {
        AvailabilityTask(3, null, this).run(null)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // Hides the activity's custom ball tab as soon as the fragment is created; onCreateView
        // hides it again.
        super.onCreate(savedInstanceState)
        (getActivity() as MainActivity).setCustomBallTabVisible(false)
    }


     override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflates customer_lookup_fragment_layout without attaching it; until this runs, binding
        // is null and every binding?. call below does nothing.
        this.binding = DataBindingUtil.inflate<MultiSelectBinding2>(inflater, R.layout.customer_lookup_fragment_layout, container, false)
        (getActivity() as MainActivity).setCustomBallTabVisible(false)
        return this.binding?.root
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        // Copies cidEntries into a new ArrayList so it can be stored as a parcelable list; the key
        // must match the one read in onViewCreated.
        outState.putParcelableArrayList("saved_state_login_answers", ArrayList<Parcelable>(viewModel.cidEntries))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        // Starts true and becomes false only when saved answers are restored; being a Ref, the
        // BranchCallback on loginOption sees the same flag.
        val isFirstLoad = Ref.BooleanRef()
        isFirstLoad.element = true

        // Restore saved state if available
        if (savedInstanceState != null && savedInstanceState.containsKey("saved_state_login_answers")) {
            isFirstLoad.element = false
            // API 33 and above read the list through BundleUtils; older versions use the untyped
            // getParcelableArrayList.
            val list = if (Build.VERSION.SDK_INT >= 33) {
                BundleUtils.getSavedLoginAnswers(savedInstanceState)
            } else {
                savedInstanceState.getParcelableArrayList("saved_state_login_answers")
            }
            if (list != null) {
                // Clearing first keeps the restored answers from being appended to entries the
                // activity-scoped view model may still hold.
                this.viewModel.cidEntries.clear()
                this.viewModel.cidEntries.addAll(list)
            }
        }

        // Setup RecyclerView
        this.binding?.list?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val responseHolder = this.viewModel.sessionHolder
            recyclerView.setAdapter(responseHolder)
        }


        this.binding?.button?.setOnClickListener(ViewClickListener(21, this))

        val config = config
        if (config != null) {
            val loginOptions = config.loginOptions
            if (loginOptions != null) {
                // With three options, for example, the spinner gets three CodeTableValues, each
                // using the title as both code and label, and the first title is preselected. With
                // exactly one option, the spinner and title are hidden and that option is set
                // directly. With none, nothing changes.
                if (loginOptions.size > 1) {
                    val collectionSizeOrDefault = loginOptions.size
                    val arrayList = ArrayList<CodeTableValue>(collectionSizeOrDefault)
                    for (loginOption in loginOptions) {
                        arrayList.add(CodeTableValue(loginOption.title, loginOption.title))
                    }
                    val option = loginOptions.firstOrNull()
                    val title = option?.title
                    this.binding?.spinner?.setItems(arrayList, title, null, SelectionHandler(5, this, loginOptions))
                } else if (loginOptions.size == 1) {
                    this.binding?.spinner?.setVisibility(View.GONE)
                    this.binding?.title?.setVisibility(View.GONE)
                    val option: LoginOption? = loginOptions.firstOrNull()
                    if (option != null) {
                        // Set before the observer below is attached, so the observer receives this
                        // value once the view lifecycle is started.
                        this.viewModel.loginOption.setValue(option)
                    }
                }
            }
        }
        // Each LiveData gets its own numbered callback wrapped in LiveDataObserver; tied to the
        // view lifecycle owner, these observers are removed when the view is destroyed.
        this.viewModel.loginOption.observe(getViewLifecycleOwner(), LiveDataObserver(12, BranchCallback(17, isFirstLoad, this)))
        this.viewModel.lookupResult.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 8)))
        this.viewModel.lookupStatus.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 9)))
        this.viewModel.loadingState.observe(this.getViewLifecycleOwner(), LiveDataObserver(12, LicenseLookupCallback(this, 0)))
        this.viewModel.errorMessage.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 1)))
        this.viewModel.noCustomerFound.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 2)))
        this.viewModel.selectedCustomer.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 3)))
        // distinctUntilChanged drops repeated equal customerSource values, so callback 4 runs only
        // when the value changes.
        this.viewModel.customerSource.distinctUntilChanged().observe(this.getViewLifecycleOwner(), LiveDataObserver(12, LicenseLookupCallback(this, 4)))
        this.viewModel.dataLoading.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 5)))
        this.viewModel.lookupFailed.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 6)))
        this.viewModel.authKeyMissing.observe(this.getViewLifecycleOwner(),LiveDataObserver(12, LicenseLookupCallback(this, 7)))
        // Runs in the fragment's lifecycleScope rather than the view's, and starts only after
        // every observer is attached.
        lifecycleScope.launch { CustomerFetchCoroutine(this@LoginFragment, null, 1).invoke(this) }
        super.onViewCreated(view, savedInstanceState)
    }
}
