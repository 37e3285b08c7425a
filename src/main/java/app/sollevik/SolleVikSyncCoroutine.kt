package app.sollevik

import android.util.Pair
import com.talderix.dravivio.models.KeyDateItem
import com.talderix.dravivio.models.KeyDateResponse
import com.talderix.dravivio.utilities.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun SolleVikViewModel.syncSolleVik(
    seasons: MutableList<Season>,
    forceRefresh: Boolean
) {
    var respResult = Ref.ObjectRef<List<KeyDateResponse>>()

    // Only the fetch runs on the IO dispatcher. The grouping and the LiveData updates below run on
    // the caller's dispatcher.
    withContext(Dispatchers.IO) {
        refreshSolleVikForSeasons(respResult, seasons, forceRefresh)
    }

    val newSolleVik = mutableListOf<KeyDateItem>()
    var seasonSolleVik = mutableListOf<KeyDateItem>()
    var seasonId = ""

    // Group the key dates by season
    respResult.element.forEach {
        // Grouping assumes responses of one season arrive next to each other. A season that
        // reappears later starts a second group.
        if (it.seasonTypeId != seasonId && seasonSolleVik.isNotEmpty()) {
            // A new season has been reached; the key dates of the previous season are complete
            if (seasonSolleVik.size > 1) {
                // Sort the key dates of the season
                seasonSolleVik.sortBy { x -> x.source }
            }

            // Mark the first key date of the season
            seasonSolleVik[0].displayCategory = 0

            // Add the season key dates to the combined result
            newSolleVik.addAll(seasonSolleVik)

            // Reset the tracking variable so a new key date set can be processed for the new season
            seasonSolleVik = mutableListOf()
            seasonId = it.seasonTypeId
        } else if (seasonSolleVik.isEmpty()) {
            seasonId = it.seasonTypeId
        }

        // A response with no items leaves the group empty, so the next response is treated as the
        // first.
        seasonSolleVik.addAll(it.toKeyDateItems())
    }

    // The key dates of the last season still need to be added
    if (seasonSolleVik.isNotEmpty()) {
        // The event is logged only when at least one key date exists. An empty result is still
        // saved and shown.
        CommonUtils.logAnalyticsEvent("sollevik_synced", Pair("success", "success"))

        // Sort the key dates of the last season
        seasonSolleVik.sortWith(compareBy<KeyDateItem> { it.source })

        // Mark the first key date of the season
        seasonSolleVik[0].displayCategory = 0

        // Add the season key dates to the combined result
        newSolleVik.addAll(seasonSolleVik)
    }

    dataManager.saveKeyDateData(newSolleVik)

    refreshSolleVik(newSolleVik)

    loading.value = false
}
