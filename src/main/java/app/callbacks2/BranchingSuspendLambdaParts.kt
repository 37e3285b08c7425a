/* Kept inside this comment, so that the file compiles to nothing.
package app.callbacks2

import android.util.Log
import android.util.Pair
import app.databinding.ActiveCardSectionBinding
import app.events.Event
import app.fragments.LicenseViewFragment
import app.hardcards.SolteVanAdapter
import app.hardcards.SolteVanViewHolder
import app.license.LicenseLookupViewModel
import app.modules.ObservableListener
import app.network.SettingsHttpClient
import app.sessions.SessionConfigFetcher
import app.sessions.SessionSettingsStore
import app.ui2.PageFragment
import app.viewmodels.HuntingRegulationsViewModel
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.SolteVanBase
import com.talderix.dravivio.models.SolteVanImage
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.DownloadApi
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.workers.APIWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArraySet
import javax.net.ssl.HttpsURLConnection

/**
 * BranchingSuspendLambda's stages 0-2, 5, 10, 11 and 13 as the first commit has them: library
 * internals (event batching and listener registries, repeatOnLifecycle, Firebase sessions
 * settings, a flow collector) that no app code starts. They are kept here verbatim, out of the
 * build (this file stays on the pending list).
 */
internal class BranchingSuspendLambdaLibraryStages(
    private val stage: Int,
    private var capture0: Any?,
    private var capture1: Any?,
    private var capture2: Any?,
    private var capture3: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(argument: Any?): Any? {
        return when (stage) {
            0 -> runStageZero(
                capture1 as BatchRouter,
                capture3 as List<Event>,
            )
            1 -> runStageOne(
                (capture0 as ListenerRegistry).listeners,
                capture1 as List<Event>,
            )
            2 -> runStageTwo(capture1 as ListenerRegistry, capture3 as Event)
            5 -> runStageFive(
                argument as CoroutineScope,
                capture1 as androidx.lifecycle.r_2,
                capture2 as androidx.lifecycle.q_2,
                capture3 as Function2<Any?, Any?, Any?>,
            )
            10 -> runStageTen(argument as JSONObject, capture3 as SessionConfigFetcher)
            11 -> runStageEleven(
                capture0 as SettingsHttpClient,
                capture1 as Map<String, String>,
                capture2 as suspend (JSONObject) -> Unit,
                capture3 as suspend (String) -> Unit,
            )
            13 -> runStageThirteen(
                capture0 as MutableList<Any?>,
                capture1 as suspend (Any?) -> Any?,
                capture2,
            )
            else -> null
        }
    }

    private suspend fun runStageZero(
        router: BatchRouter,
        items: List<Event>,
    ) {
        val settingsManager = router.settingsManager
        val batchSize = settingsManager.currentSettings().batching.batchSize
        // chunked needs a batch size of at least 1 and throws otherwise. For example, five events
        // with a batch size of 2 split into 2, 2 and 1. The last batch of one goes to
        // handleSingle. An empty list gives no batches.
        items.chunked(batchSize).forEach { batch ->
            if (batch.size == 1) {
                router.registry.handleSingle(batch.first())
            } else {
                router.registry.handleGroup(batch)
            }
        }
        // Settings refresh only after every batch is sent, so a new batch size applies to the next
        // call.
        settingsManager.refreshSettings()
    }

    private suspend fun runStageOne(listeners: CopyOnWriteArraySet<Listener>, items: List<Event>) {
        // Iterating a CopyOnWriteArraySet walks a snapshot. A listener added or removed during
        // dispatch does not change this pass.
        listeners.forEach { listener ->
            if (listener !is GroupListener) {
                return@forEach
            }
            // Disabled observable listeners are skipped, not removed.
            if (listener is ObservableListener && !listener.isEnabled()) {
                return@forEach
            }
            listener.handleGroup(items)
        }
    }

    private suspend fun runStageTwo(registry: ListenerRegistry, event: Event) {
        registry.listeners.forEach { listener ->
            if (listener !is StaticListener) {
                return@forEach
            }
            if (listener is ObservableListener && !listener.isEnabled()) {
                return@forEach
            }
            listener.handleSingle(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStageFive(
        scope: CoroutineScope,
        lifecycle: androidx.lifecycle.r_2,
        state: androidx.lifecycle.q_2,
        block: Function2<Any?, Any?, Any?>,
    ) {
        // Main.immediate runs the block without a redispatch when already on the main thread.
        withContext(
            Dispatchers.Main.immediate,
            androidx.lifecycle.S_2(lifecycle, state, scope, block, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    private suspend fun runStageTen(settings: JSONObject, fetcher: SessionConfigFetcher) {
        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null

        // Each field is taken only when present. Absent fields leave the stored value untouched,
        // except cache duration.
        if (settings.has("app_quality")) {
            val appQuality = settings.get("app_quality") as JSONObject
            // The casts need exact types. sampling_rate must hold a fraction, such as 0.5, so that
            // it parses as a Double, while session_timeout_seconds and cache_duration must parse
            // as Int. A JSON null or another type throws ClassCastException, which this catch does
            // not handle.
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean?
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = appQuality.get("sampling_rate") as Double?
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int?
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int?
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }

        if (sessionsEnabled != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SESSIONS_ENABLED, sessionsEnabled)
        }
        if (sessionTimeoutSeconds != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SESSION_TIMEOUT_SECONDS, sessionTimeoutSeconds)
        }
        if (samplingRate != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.SAMPLING_RATE, samplingRate)
        }
        if (cacheDuration != null) {
            fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_DURATION_SECONDS, cacheDuration)
        } else {
            // Default cache duration of one day
            fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_DURATION_SECONDS, 86400)
        }
        // The update time is written on every call, including when no field was present.
        fetcher.settingsStore().updateValue(SessionSettingsStore.CACHE_UPDATED_TIME, System.currentTimeMillis())
    }

    private suspend fun runStageEleven(
        client: SettingsHttpClient,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit,
    ) {
        try {
            val conn = client.settingsUrl().openConnection() as HttpsURLConnection
            conn.setRequestMethod("GET")
            conn.setRequestProperty("Accept", "application/json")

            // setRequestProperty replaces earlier values, so a caller header named Accept
            // overrides the one above.
            for ((key, value) in headers) {
                conn.setRequestProperty(key, value)
            }

            val status = conn.getResponseCode()
            // Only 200 counts as success. Any other status, including other 2xx codes, goes to
            // onFailure with no body read.
            if (status != 200) {
                onFailure("Bad response code: $status")
                return
            }

            val inputStream = conn.inputStream
            val br = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            while (true) {
                // readLine drops line breaks. The joined text still parses, because JSON does not
                // depend on newlines.
                val line = br.readLine() ?: break
                sb.append(line)
            }
            br.close()
            inputStream.close()

            val json = JSONObject(sb.toString())
            onSuccess(json)
        } catch (ex: Exception) {
            onFailure(ex.message ?: ex.toString())
        }
    }

    private suspend fun runStageThirteen(list: MutableList<Any?>, block: suspend (Any?) -> Any?, argument: Any?): Boolean {
        // The block's result is appended even when it is null. add's result is returned.
        return list.add(block(argument))
    }
}
*/
