/*
 * Holds one callback object that implements many callback interfaces, each instance carrying an
 * int kind plus two captured values, target and argument, which every method casts to the types it
 * needs. Methods with more than one use branch on kind, while the rest ignore it and always read
 * target and argument the same way. The callbacks cover recording remote config fetch status and
 * running the realtime config connection, handling gallery or camera photo results, loading
 * batched events with their metadata, creating components, deleting events or recording dropped
 * ones, launching the in-app review flow, and pull-to-refresh syncing. An instance is only valid
 * for the callbacks whose casts match the values it was built with.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.util.Pair
import android.view.View
import appstate.AppAccess
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.DraviVioGameCheckSettings
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CameraGalleryPicker
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.MessageCallback
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseCommonRegistrar
import components.ComponentLookup
import components.ComponentSpec
import components.InstanceFactory
import configerrors.ServerError
import configerrors.ThrottledError
import crashreporting.CrashlyticsAccess
import app.form.DialogButtonListener
import extractors.PlatformValueExtractor
import app.gardevik.BaseFragment
import guard.GuardedSection
import app.gardevik.HarvestHistoryFragment
import insets.InsetsListener
import insets.WindowInsetsData
import io.realm.kotlin.internal.ConfigurationImpl
import io.realm.kotlin.internal.interop.FrozenRealmPointer
import io.realm.kotlin.internal.interop.LiveRealmPointer
import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.RealmSchemaPointer
import io.realm.kotlin.migration.RealmMigration
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import listeners.ActivitySuccessListener
import metrics.DropReason
import priorities.EventPriority
import providers.ProviderHandler
import providers.ProviderSource
import refresh.RefreshListener
import remoteconfig.ConfigCache
import remoteconfig.ConfigSnapshot
import remoteconfig.FetchHandler
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeClient
import result.ActivityOutcome
import result.ResultCallback
import review.ReviewClient
import reviewflow.ReviewError
import reviewflow.ReviewResultReceiver
import reviewflow.ReviewToken
import store.DatabaseFunction
import store.EventStore
import store.MetadataEntry
import store.StoredEvent
import tasks.AsyncResult
import tasks.CompletableResult
import tasks.CompleteListener
import tasks.ResultSource
import tasks.SuccessStep
import tasks.TaskContinuation
import transport.EventContext
import versions.VersionEntry

/**
 * Shared callback object; [kind] selects the behaviour for the callbacks that dispatch on it,
 * [target] and [argument] are the captured values.
 */
class MultiCallback(@JvmField val kind:Int, @JvmField val target:Any?, @JvmField val argument:Any?) :
    InsetsListener, GuardedSection, DatabaseFunction, RefreshListener, ResultCallback, CompleteListener,
    TaskContinuation, InstanceFactory, SuccessStep, MigrationCallback, ProviderHandler {

    /** Stores the outcome of a remote config fetch in the fetch metadata. */
    private fun recordFetchStatus(task: AsyncResult): Any {
        // Target is the fetch handler and argument the time the fetch started; each branch writes
        // one status and then returns the same task it received, so a caller can chain on the
        // unchanged result.
        val fetchHandler = target as FetchHandler
        val fetchTime = argument as Date
        // Only a successful fetch writes the fetch time, taken from the captured Date in
        // milliseconds, together with status -1.
        if (task.isSuccessful()) {
            val metadata = fetchHandler.metadata
            // Holding metadata.lock keeps this write ordered with any other code that synchronizes
            // on the same lock.
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                return task
            }
        }
        // A failed task that reports no error returns here without writing anything, so the
        // previously stored status stays.
        val exception = task.getError() ?: return task
        // A throttled error stores status 2; any other error falls through and stores status 1.
        if (exception is ThrottledError) {
            val metadata = fetchHandler.metadata
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                return task
            }
        }
        val metadata = fetchHandler.metadata
        synchronized(metadata.lock) {
            metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
            return task
        }
    }

    /** Handles the result of the gallery or camera activity. */
    override fun onResult(result: Any?) {
        // Target is the picker and argument the fragment; the fragment must also implement
        // MessageCallback, since every success path casts it to deliver the path.
        val picker = target as CameraGalleryPicker
        val fragment = argument as BaseFragment
        val activityResult = result as ActivityOutcome
        val resultCode = activityResult.resultCode
        val data = activityResult.data
        // Result code -1 is Activity.RESULT_OK, and the gallery branch also needs a returned Uri;
        // anything else goes to the camera branch.
        if (resultCode == -1 && data != null && data.data != null) {
            try {
                // The picker is reset before the new Uri is resolved, so a failed resolution
                // leaves no earlier path behind.
                picker.reset()
                val path = picker.getPathFromUri(data.data!!)
                // An unresolvable Uri is thrown as a RuntimeException so that the first catch
                // shows it to the user in a dialog.
                if (path == null) {
                    throw RuntimeException("Error: Cannot find file on device")
                }
                picker.currentPhotoPath = path
                val length = File(path).length()
                CommonUtils.logEvent("user_image_selected_size", Pair("size", length))
                // The limit is 50,000,000 bytes: a 52,000,000-byte file raises the error and the
                // dialog, while a 49,999,999-byte file is delivered. The size is logged as an
                // event before this check, so rejected files are counted too.
                if (length >= 50000000L) {
                    throw RuntimeException("Error: File size too large.  Only files under 50 MB are allowed.")
                }
                (fragment as MessageCallback).onPhotoSelected(picker.currentPhotoPath)
                // Returning here skips both catch blocks after a successful delivery.
                return
            } catch (e: RuntimeException) {
                // Logging happens only when the app instance is available and DataManager allows
                // logging; the same gate appears in every error path of this class.
                val message = e.message.toString()
                if (AppAccess.isAvailable()) {
                    val application = AppAccess.instance()
                    if (DataManager(application).shouldLogData()) {
                        Log.e("CameraGalleryPicker", message)
                    }
                }
                // The dialog text is the thrown message, so the user sees either the
                // file-not-found or the too-large text; the dialog cannot be cancelled and has one
                // Okay button.
                val context = fragment.context
                val builder = AlertDialog.Builder(context).setTitle("Photo Not Found")
                    .setMessage(e.message.toString()).setCancelable(false)
                    .setPositiveButton("Okay", DialogButtonListener(10))
                CommonUtils.showDialog(builder)
            } catch (e: Exception) {
                // Any other exception is logged under the same gate and reported to Crashlytics
                // without a dialog.
                val message = "Error Selecting Photo" + e.printStackTrace()
                if (AppAccess.isAvailable()) {
                    val application = AppAccess.instance()
                    if (DataManager(application).shouldLogData()) {
                        Log.e("CameraGalleryPicker", message)
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // Result code 0 is Activity.RESULT_CANCELED: the picker is reset and nothing is
            // delivered. Any other code, or an OK result without a Uri, is treated as a camera
            // capture into currentPhotoPath.
            if (activityResult.resultCode == 0) {
                picker.reset()
                return
            }
            try {
                // decodeFile returns null when the file cannot be decoded, so only a decodable
                // image is passed to the media scanner, yet the fragment still receives the path
                // either way.
                if (BitmapFactory.decodeFile(picker.currentPhotoPath) != null) {
                    val file = File(picker.currentPhotoPath)
                    val context = picker.context
                    MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
                }
                (fragment as MessageCallback).onPhotoSelected(picker.currentPhotoPath)
                return
            } catch (e: Exception) {
                val message = "Error Taking Photo From Camera " + e.stackTrace
                if (AppAccess.isAvailable()) {
                    val application = AppAccess.instance()
                    if (DataManager(application).shouldLogData()) {
                        Log.e("CameraGalleryPicker", message)
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /** Loads the pending events for the context and attaches their stored metadata. */
    override fun apply(input: Any?): Any? {
        // Target is the event store, argument the event context, and input the open database this
        // function runs against.
        val eventStore = target as EventStore
        val eventContext = argument as EventContext
        val database = input as SQLiteDatabase
        val config = eventStore.config
        // Events for the context's own priority are loaded first, then other priorities fill the
        // batch in enum order. With a batch size of 200 and 150 events loaded first, the next
        // priority may add at most 50; if it adds 50, remaining reaches 0 and the loop stops.
        val list = eventStore.loadEvents(database, eventContext, config.loadBatchSize)
        for (priority in EventPriority.values()) {
            // The context's own priority is skipped because its events were already loaded above.
            if (priority != eventContext.priority) {
                val remaining = config.loadBatchSize - list.size
                if (remaining <= 0) {
                    break
                }
                list.addAll(eventStore.loadEvents(database, eventContext.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // The ids become a SQL IN clause; for events 3, 7 and 9 the selection is event_id IN
        // (3,7,9).
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as StoredEvent).id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        // The columns come back in the requested order, which the index reads 0, 1 and 2 below
        // rely on.
        val cursor: Cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"),
            builder.toString(), null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // Rows are grouped into one set per event id, creating the set on the first row
                // seen for that id.
                var set = map[id]
                if (set == null) {
                    set = HashSet()
                    map[id] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close()
        }
        // A list iterator lets each event be replaced in place, so the batch keeps its loading
        // order.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next() as StoredEvent
            val id = storedEvent.id
            // Events with no metadata rows stay exactly as they were loaded.
            if (!map.containsKey(id)) {
                continue
            }
            val eventBuilder = storedEvent.event.toBuilder()
            for (entry in map[id]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            // The replacement keeps the id and context but carries a rebuilt event with every
            // metadata name and value added.
            iterator.set(StoredEvent(id, storedEvent.context, eventBuilder.build()))
        }
        return list
    }

    /**
     * Kind 8 builds a VersionEntry named by target from a platform value; every other kind runs
     * the spec's factory inside a trace section named by target.
     */
    override fun create(container: ComponentLookup): Any? {
        when (kind) {
            8 -> {
                val name = target as String
                val extractor = argument as PlatformValueExtractor
                val context = container.get(Context::class.java) as Context
                val value: String
                // The extractor's kind picks the value: 6 gives the target SDK, 7 the minimum SDK,
                // 8 the device type, and anything else the installer package; a missing
                // applicationInfo gives an empty string.
                when (extractor.kind) {
                    6 -> {
                        val applicationInfo = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    7 -> {
                        val applicationInfo = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    8 -> {
                        // The features are checked in a fixed order, so the first match wins; a
                        // device reporting none of them gets an empty string.
                        value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which yields an empty string instead of calling
                        // FirebaseCommonRegistrar.a.
                        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                        value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return VersionEntry(name, value)
            }
            else -> {
                val name = target as String
                val spec = argument as ComponentSpec
                try {
                    // The finally block pairs every beginSection with endSection, even when the
                    // factory throws.
                    Trace.beginSection(name)
                    return spec.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /** Passes the provider on to both wrapped handlers. */
    override fun handle(source: ProviderSource) {
        // Both handlers get the same source in order; an exception from the first stops the second
        // from running.
        val first = target as ProviderHandler
        val second = argument as ProviderHandler
        first.handle(source)
        second.handle(source)
    }

    override fun execute(): Any? {
        // Kind 1 deletes events by id; every other kind records dropped-event counts in the health
        // metrics store.
        when (kind) {
            1 -> {
                val uploader = target as UploadScheduler
                val ids = argument as Iterable<*>
                val eventStore = uploader.eventStore as EventStore
                // An empty id collection skips the DELETE entirely, so no statement is compiled
                // for it.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    eventStore.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as UploadScheduler
                // Each map entry is read as a String key and an Int count, and each becomes its
                // own dropped-event record under the same drop reason.
                for (entry in (argument as HashMap<*, *>).entries) {
                    val metricsStore = uploader.healthMetrics
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (metricsStore as EventStore).recordDroppedEvent(count, reason, key)
                }
                return null
            }
        }
    }

    override fun onApplyInsets(insets: WindowInsetsData, view: View): WindowInsetsData {
        // The wrapper and view captured at construction are passed along with the view and insets
        // of this call, and the insets returned are whatever that call returns.
        return DefaultInAppMessageViewWrapper.m(target as DefaultInAppMessageViewWrapper, argument as View, view, insets)
    }

    override fun migrate(oldRealm: FrozenRealmPointer, newRealm: LiveRealmPointer, schema: RealmSchemaPointer) {
        // The configuration and migration captured at construction are passed along with the three
        // realm pointers supplied to this callback.
        ConfigurationImpl.c(target as ConfigurationImpl, argument as RealmMigration, oldRealm, newRealm, schema)
    }

    override fun onComplete(task: AsyncResult) {
        // Kind 6 hands the captured Intent to target; every other kind handles the result of a
        // review-info request.
        when (kind) {
            6 -> {
                (target as com.google.firebase.messaging.f_2).a(argument as Intent)
                return
            }
            else -> {
                val reviewClient = target as ReviewClient
                val activity = argument as MainActivity
                if (task.isSuccessful()) {
                    val reviewToken = task.getValue() as ReviewToken
                    val flowTask: CompletableResult
                    // A no-op token skips starting any activity but still produces a completed
                    // task, so the success listener below runs on both paths.
                    if (reviewToken.noOp) {
                        flowTask = com.bumptech.glide.d_2.a0(null)
                    } else {
                        // Launches the review dialog through the Play Core wrapper activity
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewToken.pendingIntent)
                        // The wrapper activity receives the pending intent and the current system
                        // UI visibility of this activity's window.
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val resultSource = ResultSource()
                        val handler = reviewClient.handler as Handler
                        // The receiver is built on the client's handler and given resultSource;
                        // flowTask is that source's result, so the success listener waits on it.
                        intent.putExtra("result_receiver", ReviewResultReceiver(handler, resultSource))
                        activity.startActivity(intent)
                        flowTask = resultSource.result
                    }
                    flowTask.addSuccessListener(ActivitySuccessListener(0, activity))
                } else {
                    // On failure the error is cast to ReviewError, recorded to Crashlytics, and
                    // its status code logged under the activity's tag when logging is allowed.
                    val crashlytics = CrashlyticsAccess.instance()
                    crashlytics.recordException(task.getError() as ReviewError)
                    val errorCode = (task.getError() as ReviewError).status.code
                    val tag = activity.logTag
                    val message = "Review Error Code: $errorCode"
                    if (AppAccess.isAvailable() && DataManager(AppAccess.instance()).shouldLogData()) {
                        Log.i(tag, message)
                    }
                }
                return
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as HarvestHistoryFragment
        val values = argument as List<*>
        // The refresh spinner is stopped at once, before any sync starts.
        fragment.requireBinding().swipeRefreshLayout.setRefreshing(false)
        val config: Config? = fragment.currentConfig()
        // The sync runs only when both the current config and its game-check settings are present.
        if (config != null) {
            val draviVioGameCheckSettings: DraviVioGameCheckSettings? = config.draviVioGameCheckSettings
            if (draviVioGameCheckSettings != null) {
                val list = ArrayList<Int>()
                // Value ids that do not parse as integers are skipped, so ids "12", "abc" and "7"
                // give the list [12, 7].
                for (value in values as Iterable<CodeTableValue>) {
                    val id = value.valueId.toIntOrNull()
                    if (id != null) {
                        list.add(id)
                    }
                }
                fragment.syncManager().syncItemsOnRequest(draviVioGameCheckSettings, list, true, "APIWorker_HarvestHistorySync")
            }
        }
        // The view model reloads only when it has a pending request.
        if (fragment.historyViewModel().pendingRequest != null) {
            fragment.historyViewModel().reload()
        }
    }

    /** Caches the activated config and returns it as a completed task. */
    override fun then(result: Any?): AsyncResult {
        val cache = target as ConfigCache
        val snapshot = argument as ConfigSnapshot
        // The cached task is replaced while holding the cache's monitor, and the caller gets a
        // separate completed task wrapping the same snapshot.
        synchronized(cache) {
            cache.cachedTask = com.bumptech.glide.d_2.a0(snapshot)
        }
        return com.bumptech.glide.d_2.a0(snapshot)
    }

    override fun then(task: AsyncResult): Any? {
        // Kind 7 removes a key, kind 10 starts a fetch, kind 11 records fetch status, and every
        // other kind handles the realtime connection task.
        when (kind) {
            7 -> {
                val topicStore = target as com.google.firebase.messaging.t_2
                val key = argument as String
                synchronized(topicStore) {
                    // The argument key is removed from b while holding the monitor of the store
                    // passed as target.
                    topicStore.b.remove(key)
                }
                return task
            }
            10 -> return (target as FetchHandler).fetchIfNeeded(task, 0L, argument as HashMap<String, String>)
            11 -> {
                // The status is recorded first, then the original task is passed on unchanged.
                recordFetchStatus(task)
                return task
            }
            else -> {
                val client = target as RealtimeClient
                val connectionTask = argument as CompletableResult
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task is rethrown as an IOException so that it follows
                    // the same log and retry path as a failed read.
                    if (!connectionTask.isSuccessful()) {
                        throw IOException(connectionTask.getError())
                    }
                    synchronized(client) {
                        // The running flag is set only once the connection task has succeeded, and
                        // the finally block always clears it.
                        client.httpConnectionRunning = true
                    }
                    connection = connectionTask.getValue() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    // Only status 200 resets retriesRemaining to 8, clears the backoff and starts
                    // listening; listenForUpdates runs before the finally block closes the
                    // connection.
                    if (code == 200) {
                        synchronized(client) {
                            client.retriesRemaining = 8
                        }
                        client.metadata.setBackoff(FetchMetadata.NO_BACKOFF_DATE, 0)
                        client.startListening(connection).listenForUpdates()
                    }
                } catch (e: IOException) {
                    // Only IOExceptions are caught and logged here; the finally block then decides
                    // between a retry and a failure.
                    Log.d("FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    RealtimeClient.closeConnection(connection)
                    synchronized(client) {
                        client.httpConnectionRunning = false
                    }
                    // The code stays null when the failure happens before a response code was
                    // read.
                    val code = responseCode
                    // A missing status code counts as retryable
                    val retryable = code == null || RealtimeClient.isRetryableStatus(code)
                    if (retryable) {
                        // A retryable outcome records a failed connection at the current time
                        // before the retry is scheduled.
                        client.recordFailedConnection(Date(System.currentTimeMillis()))
                    }
                    // Only a non-retryable code other than 200 ends with onConnectionFailed; a
                    // retryable outcome, or a 200 whose listener has returned, goes to
                    // scheduleRetry instead.
                    if (!retryable && code != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            code)
                        // For status 403 the message is read from the connection's error stream;
                        // any other code uses the formatted message containing that code.
                        val errorMessage = if (code == 403) RealtimeClient.readErrorMessage(connection!!.errorStream) else message
                        ServerError(code!!, 0, errorMessage)
                        client.onConnectionFailed()
                    } else {
                        client.scheduleRetry()
                    }
                }
                // Every path through the connection branch returns an already-completed task with
                // a null value.
                return com.bumptech.glide.d_2.a0(null)
            }
        }
    }
}
