package app.harvest3

import com.talderix.dravivio.services.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The e-Notch page's refresh steps. Kind 0 (pull to refresh) fetches the harvest limits and asks
 * for a sync of the selected customer's tags; kind 1 tells whether that sync is still running;
 * any other kind reloads the stored tags into the list.
 */
internal class RefreshHarvestCoroutine(private val fragment: GameCheckFragment, private val kind: Int) {

    suspend fun invoke(): Any {
        val viewModel = fragment.viewModel
        return when (kind) {
            0 -> {
                fragment.gameCheckService.getHarvestLimitsAsync()?.let { viewModel.harvestRules = it }
                fragment.config.draviVioGameCheckSettings?.let { settings ->
                    fragment.syncManager.syncItemsOnRequest(settings, listOf(viewModel.customerId), true, "APIWorker_EnotchSync")
                }
                withContext(Dispatchers.Main) { viewModel.isRefreshing.value = false }
                Unit
            }
            1 -> viewModel.enotchSyncState.value == SyncManager.SyncState.IsLoading
            else -> {
                fragment.refreshCustomerTags()
                Unit
            }
        }
    }
}
