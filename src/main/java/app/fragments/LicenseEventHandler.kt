/*
 * Handles values for LicenseViewFragment. Each instance is fixed to one kind, and invoke casts its
 * argument to the type that kind expects, throwing on a mismatch. Kind 2 returns a Boolean for a
 * vessel; every other kind returns Unit. All changes go through the owner fragment, its view model
 * and MainActivity.
 */
package app.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiTaskCoroutine
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.HuntApplication
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.models.Vessel
import com.talderix.dravivio.services.SyncManager
import app.license.LoadingState
import app.ui2.AvailabilityTask
import kotlinx.coroutines.launch
import app.dravivio.ui.LicenseType

class LicenseEventHandler(private val kind: Int, private val owner: LicenseViewFragment) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val fragment = owner
        when (kind) {
            0 -> {
                // A null value counts as false. The award tab switches to the award adapter only
                // when the award permits module is configured.
                val shouldRefresh = o as Boolean?;
                // Kept for kind 1, which replays the refresh by clicking retry once sync reaches
                // ordinal 1 or 2.
                fragment.pendingRefresh = shouldRefresh == true
                // First module entry whose id is CustomerAwardPermits. It is null when config or
                // the module list is absent.
                val awardPermitSetting = fragment.config?.module?.firstOrNull { it.moduleId == SyncCategory.CustomerAwardPermits }
                if (awardPermitSetting != null && fragment.viewModel.selectedLicenseType.value == LicenseType.Award) {
                    fragment.binding.itemList.adapter = fragment.viewModel.tableViewModelEighth
                }
                return Unit
            }
            1 -> {
                // A null state maps to -1 and changes nothing. Ordinals 1 and 2 end loading,
                // ordinal 3 starts it, and other ordinals change nothing.
                val syncState = o as SyncManager.SyncState?
                when (syncState?.ordinal ?: -1) {
                    1, 2 -> {
                        fragment.viewModel.loadingState.value = LoadingState.LOADED
                        val licenseType = fragment.viewModel.selectedLicenseType.value;
                        if (licenseType != null) {
                            fragment.showCtaForSection(licenseType)
                        }
                        if (fragment.pendingRefresh) {
                            // callOnClick runs the retry button's listener directly.
                            // pendingRefresh is not cleared here.
                            fragment.binding.retryButton.callOnClick()
                        }
                        return Unit
                    }
                    3 -> {
                        fragment.viewModel.loadingState.value = LoadingState.LOADING
                    }
                }
                return Unit
            }
            2 -> {
                val vessel = o as Vessel
                // Example: settings present, showCoOwner false and a vessel that is not
                // primary-owned gives true without an expiry check. Every other case uses the
                // vessel's threshold check, with a null threshold when settings are missing.
                if (fragment.config?.vesselSettings == null || fragment.config?.vesselSettings?.showCoOwner == true || vessel.isPrimaryOwner) {
                    return vessel.isPastExpirationThreshold(fragment.config?.vesselSettings?.expirationThreshold)
                }
                return true
            }
            3 -> {
                // A null result does nothing. Online, MultiTaskCoroutine runs with the application
                // context; offline, a short toast appears. applicationResult is reset after both
                // paths.
                val applId = o as HuntApplication?
                if (applId != null) {
                    val licenseFragment = owner
                    val mainActivity = licenseFragment.mainActivity
                    if (mainActivity != null && mainActivity.isNetworkAvailable) {
                        val applicationContext = licenseFragment.mainActivity?.applicationContext
                        licenseFragment.lifecycleScope.launch {
                            MultiTaskCoroutine(licenseFragment, applId, applicationContext, 16).run()
                        }
                    } else {
                        Toast.makeText(licenseFragment.context, "Not Connected to the Internet", Toast.LENGTH_SHORT).show()
                    }
                    licenseFragment.viewModel.applicationResult.value = null
                }
                return Unit
            }
            4 -> {
                val activity = o as License?
                if (activity != null) {
                    val page = Page()
                    page.pageClass = "LicenseDetailsFragment"
                    page.title = activity.description
                    page.type = 0
                    val mainActivity = fragment.mainActivity
                    if (mainActivity != null) {
                        val customerId = fragment.viewModel.scrollPosition
                        // The view model's scrollPosition goes under "customerId", together with
                        // the license id, as arguments of the new CustomerLicenseFragment.
                        val bundle = Bundle().apply {
                            putInt("customerId", customerId)
                            putInt("licenseId", activity.id)
                        }
                        val licenseDetailsFragment = CustomerLicenseFragment().apply {
                            arguments = bundle
                        }
                        mainActivity.changeFragment(licenseDetailsFragment, page, true)
                    }
                    // Cleared even when no activity is attached, in which case the fragment change
                    // is skipped.
                    fragment.viewModel.licenseSelected.value = null
                }
                return Unit
            }
            5 -> {
                val license = o as Vessel?
                if (license != null) {
                    fragment.viewModel.vesselSelected.value = null
                    // The page opens only with vessel settings that have solteVanEnabled and a
                    // primary-owner vessel. vesselSelected is cleared either way.
                    if (fragment.config?.vesselSettings != null && fragment.config?.vesselSettings?.solteVanEnabled == true && license.isPrimaryOwner) {
                        // Position of this vessel's hard card, -1 when none matches
                        val cardIndex = fragment.dataManager.getCustomerHardCards(license.customerId)?.allHardCards?.indexOfFirst { it.isVesselCard() && it.vessel?.regAppId == license.id } ?: 0
                        val mainActivity = fragment.activity as MainActivity
                        val customerId = license.customerId;
                        // Example: cards [other card, vessel card whose regAppId equals this
                        // vessel's id] give index 1. No match gives -1 and a missing card list
                        // gives 0, and both open at index 0.
                        val solteVanIndex = if (cardIndex >= 0) cardIndex else 0
                        mainActivity.openSolteVanPage(true, customerId, solteVanIndex)
                    }
                }
                return Unit
            }
            6 -> {
                // Needs a non-null Boolean. True asks the activity to sync on resume. False
                // refreshes the list, hides the loading dialog and lets the activity request a
                // review.
                if (o as Boolean) {
                    (fragment.activity as MainActivity).requestSyncOnResume()
                } else {
                    fragment.refreshLicenses()
                    fragment.binding.loadingDialog.hide()
                    (fragment.activity as MainActivity).requestReviewIfNeeded()
                }
                return Unit
            }
            7 -> {
                // Only true starts AvailabilityTask and clears syncing; false or null changes
                // nothing.
                val licenseCreated = o as Boolean?
                if (licenseCreated == true) {
                    val licenseFragment = owner
                    licenseFragment.lifecycleScope.launch {
                        AvailabilityTask(12, null, licenseFragment).run(null)
                    }
                    fragment.viewModel.syncing.value = false
                }
                return Unit
            }
            else -> {
                // Any other kind switches the list adapter by license type, and a null type throws
                // at the !! check.
                val licenseType = o as LicenseType?
                fragment.showCtaForSection(licenseType!!)
                // Example: ordinal 3 shows tableViewModelSeventh. Ordinals above 7 set a null
                // adapter, so the list shows no rows.
                fragment.binding.itemList.adapter = when (licenseType.ordinal) {
                    0 -> fragment.viewModel.tableViewModelPrimary
                    1 -> fragment.viewModel.tableViewModelQuaternary
                    2 -> fragment.viewModel.tableViewModelTertiary
                    3 -> fragment.viewModel.tableViewModelSeventh
                    4 -> fragment.viewModel.tableViewModelEighth
                    5 -> fragment.viewModel.tableViewModelFifth
                    6 -> fragment.viewModel.tableViewModelSixth
                    7 -> fragment.viewModel.tableViewModelSecondary
                    else -> null
                }
                return Unit
            }
        }
    }
}
