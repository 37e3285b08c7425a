/*
 * Test-tools screen for switching backend environments, toggling logging options, picking forms,
 * sequences and modules, and starting syncs. The fragment builds spinners and buttons from config
 * and dataManager, and hands clicks and selections to listener objects keyed by integers. Sync
 * work goes through TestToolsSyncCoroutine: flag 0 feeds sync states into liveData, and flag 3
 * runs a full data sync. Switching environment updates dataManager and the activity's config,
 * starts a sync, reloads settings and clears session cookies.
 */
package app.ui2

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.services.ConfigService
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.SortComparator
import app.ui.binding.FilterFormBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestToolsFragment : HiltInjectedFragmentY() {

    /**
     * View binding is set in onCreateView. Every access uses safe calls, so calls made before
     * inflation do nothing.
     */
    var binding: FilterFormBindingBase? = null
    val tempList = ArrayList<String>()
    val harvestForms = ArrayList<String>()

    var baseUrl: String? = null
    lateinit var service: ConfigService
    var environment: AppEnvironment? = null
    /**
     * Receives sync states from the flow started in onCreate. It is observed in onViewCreated.
     */
    val liveData = MutableLiveData<SyncManager.SyncState>()
    var onboardingId: String? = null
    val selectedModules = ArrayList<SyncCategory>()

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flag 0 connects the data sync service's flow for the fragment's tag to liveData.
        lifecycleScope.launch {
            TestToolsSyncCoroutine(
                0, this@TestToolsFragment
            ).run()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).run {
            setCustomBallTabVisible(false)
        }
        binding = FilterFormBindingBase.inflate(inflater, container, false)
        setupEnvironmentSpinner()
        binding?.categoryResetButton?.setOnClickListener(TestToolsClickListener(this, 4))
        binding?.typeResetButton?.setOnClickListener(TestToolsClickListener(this, 5))
        binding?.categoryButton?.setOnClickListener(TestToolsClickListener(this, 6))
        binding?.cookiesButton?.setOnClickListener {
            AppUtilities.clearSessionCookies()
        }
        binding?.typeSwitch?.run {
            // Switch starts from the stored fullLogging setting. The toggle listener handles later
            // changes.
            isChecked = dataManager.fullLogging
            setOnCheckedChangeListener(LoggingToggleListener(this@TestToolsFragment, 0))
        }
        binding?.categorySwitch?.run {
            isChecked = dataManager.hRTimeout
            setOnCheckedChangeListener(LoggingToggleListener(this@TestToolsFragment, 1))
        }
        // Sequence spinner is filled only when config has onboarding data. Otherwise it is left
        // empty.
        binding?.sizeSpinner?.let { spinner ->
            config?.onboarding?.getSequencesAsCodeTableValues()?.let { values ->
                spinner.setItems(values, null, null, SelectionHandler(this@TestToolsFragment, 2))
            }
        }
        binding?.sizeButton?.setOnClickListener(TestToolsClickListener(this, 2))
        binding?.sizeResetButton?.setOnClickListener(TestToolsClickListener(this, 3))
        binding?.sizeClearButton?.setOnClickListener(TestToolsClickListener(this, 7))
        // Module spinner allows several selections.
        binding?.rangeSpinner?.apply {
            multiSelect = true
            config?.moduleNamesAsCodeTableValues?.let { values ->
                setItems(values, null, null, SelectionHandler(this@TestToolsFragment, 3))
            }
        }
        binding?.rangeButton?.setOnClickListener(TestToolsClickListener(this, 0))
        setupFormSpinner()
        binding?.clearButton?.setOnClickListener(TestToolsClickListener(this, 1))

        binding?.primaryButton?.apply {
            // Only shown when the customer reports module is configured
            val showButton =
                config?.module?.any { module -> module.moduleId == SyncCategory.CustomerReports } == true
            visibility = if (showButton) View.VISIBLE else View.GONE
            setOnClickListener {
                // Button stays disabled while the suspending sync runs, and is enabled again once
                // run() returns. This stops overlapping syncs from repeated taps.
                isEnabled = false
                lifecycleScope.launch {
                    TestToolsSyncCoroutine(
                        3, this@TestToolsFragment
                    ).run()
                    isEnabled = true
                }
            }
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consecutive equal sync states reach the callback only once.
        val distinctLiveData = liveData.distinctUntilChanged()
        val callback = ActionCallback(1, this)
        distinctLiveData.observe(viewLifecycleOwner, Observer { callback(it) })
    }

    fun setupFormSpinner() {
        binding?.typeSpinner?.run {
            multiSelect = true
            val forms =
                dataManager.gameCheckForms.sortedWith(SortComparator(13)).map {
                    CodeTableValue(
                        "${it.formInformation?.formType?.name} (${it.formId})", "${it.formId}"
                    )
                }
                    .toMutableList()
            // Blank first entry lets the spinner show no form selected.
            forms.add(0, CodeTableValue("", ""))
            setItems(forms, null, null, SelectionHandler(this@TestToolsFragment, 0))
        }
    }

    fun setupEnvironmentSpinner() {
        binding?.categorySpinner?.run {
            setItems(
                config?.generalSettings?.getEnvironmentsAsCodeTableValues() ?: return,
                dataManager.testEnvironment.urlPrefix,
                null,
                SelectionHandler(this@TestToolsFragment, 1)
            )
        }
    }

    fun showConfirmation(action: DialogAction) {
        AlertDialog.Builder(context, R.style.AlertDialog).apply {
            when (action) {
                DialogAction.RESET -> {
                    setTitle("Reset Test Environment")
                    setMessage("You are about to reset the test environment to the default. Are you sure?")
                    setPositiveButton(
                        getString(R.string.generic_ok)
                    ) { _, _ ->
                        baseUrl = AppEnvironment.getDefaultTestEnvironment().urlPrefix
                        switchEnvironment(AppEnvironment.getDefaultTestEnvironment())
                    }
                    setNegativeButton(getString(R.string.generic_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                DialogAction.APPLY -> {
                    setTitle("Apply Changes")
                    // Message shows "null" when no environment has been picked. Confirming in that
                    // case does nothing.
                    setMessage("Would you like to switch environment to ${environment?.title}?")
                    setPositiveButton(
                        getString(R.string.generic_ok)
                    ) { _, _ ->
                        environment?.let {
                            switchEnvironment(it)
                        }
                    }
                    setNegativeButton(getString(R.string.generic_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
            // Builder is passed to the shared styling helper, which displays the dialog.
            CommonUtils.showStyledDialog(this)
        }
    }

    enum class DialogAction {
        RESET, APPLY
    }

    fun switchEnvironment(it: AppEnvironment) {
        // Stored environment is updated first, so the activity's configLiveData and the sync below
        // both see the new one.
        dataManager.testEnvironment = it
        (this.activity as MainActivity).run {
            configLiveData.value = it
        }
        // Sync is launched without being awaited, so refreshSettings and the cookie clearing run
        // right away, alongside it.
        lifecycleScope.launch {
            TestToolsSyncCoroutine(
               3, this@TestToolsFragment
            ).run()
        }
        refreshSettings()
        AppUtilities.clearSessionCookies()
    }

    /**
     * Fetches the configuration of the environment just selected and applies it (AvailabilityTask
     * case 0, which ends with the "Latest Config Synced" toast). Runs on the IO dispatcher.
     */
    fun refreshSettings() {
        lifecycleScope.launch(Dispatchers.IO, block = AvailabilityTask(0, null, this))
    }

    /** A sync started from this page has finished: the form list is rebuilt from the synced forms. */
    fun onSyncComplete() {
        setupFormSpinner()
    }

}
