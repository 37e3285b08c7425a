/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestActionHandler.kt that the buildable HarvestActionHandler.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestActionHandler.kt:6
import app.coroutines.SuspendTask
// --- HarvestActionHandler.kt:38
                            ?.isPendingTabAlwaysVisible == true) &&
                        fragment.config?.draviVioGameCheckSettings?.isPendingTabEnabled == true
// --- HarvestActionHandler.kt:47
                val currentTab = fragment.viewModel.selectedFilter.d()
// --- HarvestActionHandler.kt:65
                            fragment.viewModel.harvestLimits,
// --- HarvestActionHandler.kt:67
                        ),
// --- HarvestActionHandler.kt:75
                    r(fragment.childFragmentManager, "ENotchFilterBottomSheetDialog")
// --- HarvestActionHandler.kt:78
                    SuspendTask(dialog, fragment, 19).invoke()
// --- HarvestActionHandler.kt:81
            3 -> {
// --- HarvestActionHandler.kt:97
                    fragment.viewModel.refreshAvailable.k(false)
// --- HarvestActionHandler.kt:103
                    SyncManager.SyncState.UPDATED, SyncManager.SyncState.UNCHANGED -> {
                        fragment.viewModel.isOffline.k(false)
// --- HarvestActionHandler.kt:108
                            fragment.appData.customerHarvestTags
// --- HarvestActionHandler.kt:112
                    SyncManager.SyncState.NO_NETWORK ->
                        fragment.viewModel.isOffline.k(true)
// --- HarvestActionHandler.kt:120
                if (syncState == SyncManager.SyncState.UPDATED ||
                    syncState == SyncManager.SyncState.UNCHANGED) {
// --- HarvestActionHandler.kt:125
                        fragment.viewModel.refreshAvailable.k(true)
// --- HarvestActionHandler.kt:129
            7 -> {
// --- HarvestActionHandler.kt:131
                val currentTab = fragment.viewModel.selectedFilter.d()
// --- HarvestActionHandler.kt:140
            else -> {
// --- HarvestActionHandler.kt:158
                        ResumePromptCoroutine(fragment, request, card, onResume, onStartNew, 0).invoke()
// --- HarvestActionHandler.kt:165
                fragment.viewModel.selectedHarvestTag.k(null)
*/
