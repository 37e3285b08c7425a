/*
 * Routes the fragment's callbacks by caseIndex, casting the untyped value to whatever each case
 * expects. The cases cover the pending tab's visibility, opening the landscape limits card,
 * showing the filter sheet, forwarding sync or review requests to the activity, starting a
 * refresh, reacting to sync states, loading ids into the current source, and handling a picked
 * harvest tag. All cases work on the fragment's viewModel and binding. The button visibility set
 * in case 0 is read again in case 6, and the refreshAvailable flag is set in case 6 and cleared in
 * case 4.
 */
package app.harvest3

import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.hardcards.SolteVanFragment
import app.ui.hardcards.SolteVanFragmentFactory
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HarvestActionHandler(
    val fragment: GameCheckFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val showRequested = value as Boolean
                // The tab shows only when it is enabled and either requested or always visible;
                // for example, requested false, always-visible true and enabled true gives
                // VISIBLE, while enabled false hides it regardless.
                val shouldShowPending =
                    (showRequested ||
                        fragment.config?.draviVioGameCheckSettings
                            ?.isPendingTabAlwaysVisible() == true) &&
                        fragment.config?.draviVioGameCheckSettings?.isPendingTabEnabled() == true

                if (shouldShowPending) {
                    fragment.binding.enotchPendingButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.enotchPendingButton.visibility = View.GONE
                }

                val currentTab = fragment.viewModel.selectedFilter.getValue()
                // Without this fallback, a hidden Pending tab could stay selected with no button
                // to leave it.
                if (currentTab == NotchedFilter.Pending && !shouldShowPending) {
                    fragment.onTabSelected(NotchedFilter.Available)
                }
            }
            1 -> {
                val page = Page().apply {
                    title = "Harvest Limits"
                    pageClass = "HarvestLimitsEnlargedView"
                    type = 0
                }

                (fragment.activity as MainActivity).run {
                    // Landscape is set before the card fragment is swapped in.
                    setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    changeFragment(
                        SolteVanFragmentFactory.newInstance(
                            fragment.viewModel.customerId,
                            SolteVanFragment.CardMode.HARVEST_NUMBERS
                        ),
                        page,
                        true
                    )
                }
            }
            2 -> {
                val dialog = ENotchFilterDialog().apply {
                    show(fragment.childFragmentManager, "ENotchFilterBottomSheetDialog")
                }
                // The sheet follows the page's view model once its view exists
                fragment.childFragmentManager.executePendingTransactions()
                dialog.bindPageViewModel(fragment.viewModel)
            }
            3 -> {
                // True asks the activity to sync on resume; false asks for a review instead.
                if (value as Boolean) {
                    (fragment.activity as MainActivity).requestSyncOnResume()
                } else {
                    (fragment.activity as MainActivity).requestReviewIfNeeded()
                }
            }
            4 -> {
                val triggered = value as Boolean
                if (triggered) {
                    CommonUtils.logAnalyticsEvent("harvest_refresh_tapped")
                    fragment.scope.launch(Dispatchers.IO) {
                        RefreshHarvestCoroutine(fragment, 0).invoke()
                    }
                    // The prompt is cleared at once, without waiting for the IO refresh to finish.
                    fragment.viewModel.refreshAvailable.setValue(false)
                }
            }
            5 -> {
                when (value as SyncManager.SyncState?) {
                    SyncManager.SyncState.Complete -> {
                        fragment.viewModel.isOffline.setValue(false)
                        fragment.viewModel.allHarvestTags =
                            fragment.dataManager.customerHarvestTags
                        fragment.viewModel.refresh()
                    }

                    // Only a failed sync marks the page offline; other states leave the flag and
                    // tags unchanged.
                    SyncManager.SyncState.CompleteWithError ->
                        fragment.viewModel.isOffline.setValue(true)

                    else -> Unit
                }
            }
            6 -> {
                val syncState = value as SyncManager.SyncState?
                if (syncState == SyncManager.SyncState.Complete) {
                    // A finished sync offers a refresh only while the pending button from case 0
                    // is visible.
                    if (fragment.binding.enotchPendingButton.visibility == View.VISIBLE) {
                        fragment.viewModel.refreshAvailable.setValue(true)
                    }
                }
            }
            7 -> {
                val unsyncedIds = value as List<Int>?
                val currentTab = fragment.viewModel.selectedFilter.getValue()
                // On the Pending tab the ids are ignored; on any other tab a null list makes the
                // !! throw.
                if (currentTab == NotchedFilter.Pending) return
                val adapter = (fragment.viewModel.currentSource())
                adapter.setItems(unsyncedIds!!)
                fragment.refreshCustomerTags()
            }
            else -> {
                // A null tag returns here, before selectedHarvestTag is cleared.
                val card = value as HarvestTag? ?: return
                // A saved submission for this tag is only looked up when resuming is enabled
                val request: SaveHarvestRecordRequest? =
                    if (fragment.config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) {
                        fragment.viewModel.resumeStore().resumeHarvestSubmissions
                            .firstOrNull { it.harvestTagID == card.id }
                    } else {
                        null
                    }
                // Both actions share the tag and the found request; only the index differs, 0 for
                // resume and 1 for starting new.
                val onResume = HarvestTagAction(fragment, card, request, 0)
                val onStartNew = HarvestTagAction(fragment, card, request, 1)
                if (request != null) {
                    // With a saved request, the choice between resuming and starting new is left
                    // to ActionCoroutine, which holds both actions.
                    fragment.lifecycleScope.launch {
                        ActionCoroutine(fragment, request, card, onResume, onStartNew, 0).invoke(this)
                    }
                } else {
                    onStartNew.invoke()
                }
                // The selection is cleared on both paths, even while the launched coroutine may
                // still be running.
                fragment.viewModel.selectedHarvestTag.setValue(null)
            }
        }
    }
}
