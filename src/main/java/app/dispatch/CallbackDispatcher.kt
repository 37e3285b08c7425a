/*
 * Routes many unrelated callback interfaces through one class. Each overridden method casts target
 * to the type its case needs and, where one method serves several uses, branches on kind. The
 * constructor pair fixes the behavior for the object's lifetime, so kind must match both the
 * interface method the instance is registered for and the runtime type of target; otherwise a
 * ClassCastException is thrown when the callback fires. No state is kept between calls, and each
 * callback touches only target and its argument. Database cases wrap their work in a transaction
 * that is ended in finally and is committed only once setTransactionSuccessful has been reached.
 */
package app.dispatch

import H1.LocationResultHandler
import I1.FormAdapter
import J1.FormPageFragment
import T.m0_2
import T1.RefreshableListFragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CameraLauncher
import com.braze.Braze
import com.braze.managers.b0_2
import com.braze.models.cards.ICardListener
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.ui2.ContentCardsFragment2
import app.ui2.ContentCardsListFragment
import app.fragments.CustomerLicenseFragment
import app.fragments.LicenseViewFragment

import io.realm.kotlin.internal.interop.DataInitializationCallback
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.util.CoroutineDispatcherFactory
import io.realm.kotlin.internal.util.DispatcherHolder

import app.webview.WebViewFragment

import java.io.FileInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * Shared implementation of many callback types; [kind] selects the behavior and [target] is the
 * object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) :
    t5.c_2<Any?>,
    ICardListener,
    H4.b_2<Any?>,
    t5.g_2<Any?>,
    k5.b_2,
    T.t_2,
    L0.j,
    t5.e_2<Any?, Any?>,
    G0.b_2,
    f.b_2<Any?>,
    t5.j<Any?, Any?>,
    DataInitializationCallback,
    CoroutineDispatcherFactory,
    w4.e_2<Any?, Any?> {
    /**
     * Activity-result style callback. Kind 16 launches capture, while 21 and every other kind read
     * an f.a whose field a is compared to -1, the value of Activity.RESULT_OK.
     */
    override fun a(o: Any?) {
        when (kind) {
            16 -> {
                // Permissions answered: open the camera.
                val cameraLauncher = target as CameraLauncher
                // The cast only checks that the result is a map. Its contents are never read
                // before the camera opens.
                o as Map<*, *>
                cameraLauncher.cameraResultLauncher.a(cameraLauncher.createCaptureUri())
            }

            21 -> {
                // Copies the fragment's file to the location the user picked.
                val fragment = target as ContentCardsFragment2
                val result = o as f.a
                // Any other result code, for example a cancel (0), leaves the destination
                // untouched.
                if (result.a == -1) {
                    val data = result.b?.data
                    if (data != null) {
                        try {
                            // External files are read from the fragment's File, and internal ones
                            // from app-private storage by the last path segment, so a filePath of
                            // a/b/report.pdf opens report.pdf. A missing file or a detached
                            // context returns without any message.
                            val input = if (fragment.isExternalFile) {
                                FileInputStream(fragment.file ?: return)
                            } else {
                                val context = fragment.context ?: return
                                context.openFileInput(fragment.filePath.substringAfterLast('/')) ?: return
                            }
                            // use closes both streams even if copyTo throws. If the resolver
                            // returns no output stream, nothing is copied and no error is shown.
                            input.use { stream ->
                                fragment.context?.contentResolver?.openOutputStream(data)?.use { output ->
                                    stream.copyTo(output)
                                }
                            }
                        } catch (e: Exception) {
                            // Only the log line is gated on the data manager's setting. The toast
                            // and the Crashlytics report happen for every failure.
                            if (Y0.t_2.y() && DataManager(Y0.t_2.j()).shouldLogData()) {
                                Log.e(fragment.logTag, "Error saving file", e)
                            }
                            Toast.makeText(fragment.context, "Error saving file", Toast.LENGTH_SHORT).show()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }

            else -> {
                // Hands the chosen file back to the web page.
                val fragment = target as WebViewFragment
                val result = o as f.a
                val data = result.b
                val resultCode = result.a
                // The parsed Uri only acts as a gate, so the page hears back only on a successful
                // result with data. Otherwise filePathCallback stays pending and
                // fileChooserHandled is left as it was.
                if ((if (data != null && resultCode == -1) Uri.parse(data.dataString) else null) != null) {
                    fragment.filePathCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, result.b),
                    )
                    // Clearing the callback after delivery keeps the same chooser request from
                    // being answered twice.
                    fragment.filePathCallback = null
                    fragment.fileChooserHandled = true
                }
            }
        }
    }

    /**
     * Converts the event with j7.C_2.b.w, logs its string form and returns its bytes. target is
     * only cast and is not otherwise used.
     */
    override fun apply(o: Any?): Any? {
        target as W.d_2
        val event = j7.C_2.b.w(o as j7.B_2)
        Log.d("EventGDTLogger", "Session Event: $event")
        return event.toByteArray()
    }

    override fun b(configuration: G0.a): G0.c_2 {
        val context = target as Context
        val name = configuration.d as String?
        val callback = configuration.e as B0.s_2
        // A null or empty name is rejected before H0.j is reached, because a database in the
        // no-backup directory must have a name.
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory.",
            )
        }
        return H0.j(context, name, callback, true, true)
    }

    override fun c(lng: LatLng) {
        val adapter = target as FormAdapter
        val controller = adapter.controller
        // The location launcher starts only when MainActivity reports the permission; otherwise
        // the tap does nothing.
        if ((controller.getFormFragment().activity as MainActivity).hasLocationPermission()) {
            val formFragment = controller.getFormFragment()
            formFragment.locationLauncher.a(formFragment.viewModel.location.d())
        }
    }

    override fun create(): DispatcherHolder = CoroutineDispatcherFactory.Companion.b(target as K9.w_2)

    /**
     * Kinds 3, 4 and 5 run SQL against a G4.i_2 store, and any other kind replays persisted
     * events. Returning from inside try still runs endTransaction in finally.
     */
    override fun d(): Any? {
        when (kind) {
            3 -> {
                val store = (target as G4.c_2) as G4.i_2
                // The builder is given empty defaults before it is handed, together with metrics,
                // to the row handler that reads the query.
                val builder = g1.i_2()
                builder.a_3 = null
                builder.b = ArrayList<Any?>()
                builder.c = null
                builder.d = ""
                val metrics = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                try {
                    val result = G4.i_2.p(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        E3.c_2(store, metrics, builder, 4),
                    ) as C4.a
                    // The transaction is marked successful only after p returns, so an exception
                    // while reading rows rolls it back.
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }

            4 -> {
                // Drops events older than the allowed age and records them as dropped.
                val store = (target as G4.d_2) as G4.i_2
                // The cutoff is store.b.g() minus store.d.d. For example, 1,000,000 minus 600,000
                // gives 400,000, so only rows stamped before 400,000 are counted and deleted.
                val cutoff = store.b.g() - store.d.d
                val database = store.a()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    // Drop records are written per transport name inside the same transaction as
                    // the delete, so both commit or roll back together.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.j(count, C4.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The same argument array is reused, so the deleted rows are exactly those
                    // just counted. The return value is the number of rows removed.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }

            5 -> {
                val store = ((target as C6.C_2).i as G4.c_2) as G4.i_2
                val database = store.a()
                database.beginTransaction()
                try {
                    // The dropped-event rows are cleared and the upload time is stamped in one
                    // transaction, so a failure leaves both unchanged.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.g(),
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val builder = target as g1.i_2
                val persistedEvents =
                    ((builder.b as G4.d_2) as G4.i_2).e(FunctionDispatcher(7)) as Iterable<z4.i_2>
                // Every event returned by e for FunctionDispatcher(7) is passed to builder.c's y
                // with 1 and false.
                for (persistedEvent in persistedEvents) {
                    (builder.c as A4.e_2).y(persistedEvent, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Pushes the part of the insets with type mask 8 to the view model, then returns the insets
     * unchanged.
     */
    override fun e(
        insets: m0_2,
        view: View,
    ): m0_2 {
        (target as FormPageFragment).viewModel.keyboardInsets.k(insets.a.p(8))
        return insets
    }

    override fun invoke() {
        RealmInterop.a(target as kotlin.jvm.internal.w_2)
    }

    /**
     * Kind 13 forwards the task to b0_2. Kinds 17 and 18 ignore the task and act on their Firebase
     * messaging target. Every other kind cancels a scheduled future without interrupting it.
     */
    override fun onComplete(task: t5.k_2<Any?>) {
        when (kind) {
            13 -> b0_2.a(target as b0_2, task)
            17 -> com.google.firebase.messaging.E_2.b(target as Intent)
            18 -> (target as com.google.firebase.messaging.G_2).b.d(null)
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Kinds 23 and the default first clear the spinner and then call refresh(). Kind 10 posts a
     * refresh request and then clears the spinner. Kind 20 does not reset the spinner here.
     */
    override fun onRefresh() {
        when (kind) {
            10 -> {
                val fragment = target as RefreshableListFragment
                fragment.viewModel.refreshRequested.k(true)
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            15 -> {
                (target as SwipeRefreshLayout).isRefreshing = false
            }

            20 -> {
                val context = (target as ContentCardsListFragment).context
                // A detached fragment has no context, so no content cards refresh is requested.
                if (context != null) {
                    Braze.getInstance(context).requestContentCardsRefresh()
                }
            }

            23 -> {
                val fragment = target as CustomerLicenseFragment
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                fragment.refresh()
            }

            else -> {
                val fragment = target as LicenseViewFragment
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                fragment.refresh()
            }
        }
    }

    override fun onSuccess(o: Any?) {
        (target as LocationResultHandler).invoke(o)
    }

    /**
     * Releases one waiter for each completed task, whether it succeeded or failed.
     */
    override fun then(task: t5.k_2<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * The incoming value is only cast. The returned task comes from source alone.
     */
    override fun then(o: Any?): t5.k_2<Any?> {
        val source = target as f7.f_2
        o as f7.d_2
        return com.bumptech.glide.d_2.a0(source) as t5.k_2<Any?>
    }
}
