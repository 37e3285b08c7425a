/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.coroutines.AppTaskRunner's coroutine plumbing (kotlin's internal SuspendLambda create/invoke)
 * and its Tealium, DataStore and androidx-internal tasks 1-6, 9-12 and 24, moved here verbatim. No app code starts these tasks.
 */
package app.coroutines

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.google.android.gms.internal.measurement.Q1_2
import datalayer.DataLayer
import datalayer.Expiry
import datastore.DataState
import datastore.DataStoreState
import datastore.FinalState
import dispatch.Dispatch
import events.EventDispatcher
import events.EventMessenger
import app.callbacks2.ListenerRegistry
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import listeners.EventListener
import preferences.EditablePreferences
import settings.PreferenceKeys
import tagmanagement.TagManagementDispatcher
import tealium.DeepLinkHandler
import tealium.Logger
import tealium.TealiumInstance

    /**
     * Each call returns a fresh runner with the same taskId, so one runner can be started more
     * than once. For 11, 12, 24 and 28 the owner becomes the value passed in (the receiver or
     * first argument); every other task keeps the captured owner and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (taskId) {
            0 -> AppTaskRunner(owner = owner, input = input, completion = completion, 0)
            1 -> AppTaskRunner(owner = owner, input = input, completion = completion, 1)
            2 -> AppTaskRunner(owner = owner, input = input, completion = completion, 2)
            3 -> AppTaskRunner(owner = owner, input = input, completion = completion, 3)
            4 -> AppTaskRunner(owner = owner, input = input, completion = completion, 4)
            5 -> AppTaskRunner(owner = owner, input = input, completion = completion, 5)
            6 -> AppTaskRunner(owner = owner, input = input, completion = completion, 6)
            7 -> AppTaskRunner(owner = owner, input = input, completion = completion, 7)
            8 -> AppTaskRunner(owner = owner, input = input, completion = completion, 8)
            9 -> AppTaskRunner(owner = owner, input = input, completion = completion, 9)
            10 -> AppTaskRunner(owner = owner, input = input, completion = completion, 10)
            11 -> AppTaskRunner(input, completion, 11).also { it.owner = value }
            12 -> AppTaskRunner(input, completion, 12).also { it.owner = value }
            13 -> AppTaskRunner(owner = owner, input = input, completion = completion, 13)
            14 -> AppTaskRunner(owner = owner, input = input, completion = completion, 14)
            15 -> AppTaskRunner(owner = owner, input = input, completion = completion, 15)
            16 -> AppTaskRunner(owner = owner, input = input, completion = completion, 16)
            17 -> AppTaskRunner(owner = owner, input = input, completion = completion, 17)
            18 -> AppTaskRunner(owner = owner, input = input, completion = completion, 18)
            // A task 19 runner must hold a String input and a ReservationLookupFragment owner, or
            // these casts throw ClassCastException.
            19 -> AppTaskRunner(input as String, owner as ReservationLookupFragment, completion)
            20 -> AppTaskRunner(owner = owner, input = input, completion = completion, 20)
            21 -> AppTaskRunner(owner = owner, input = input, completion = completion, 21)
            22 -> AppTaskRunner(owner = owner, input = input, completion = completion, 22)
            23 -> AppTaskRunner(owner = owner, input = input, completion = completion, 23)
            24 -> AppTaskRunner(input, completion, 24).also { it.owner = value }
            25 -> AppTaskRunner(owner = owner, input = input, completion = completion, 25)
            26 -> AppTaskRunner(owner = owner, input = input, completion = completion, 26)
            27 -> AppTaskRunner(owner = owner, input = input, completion = completion, 27)
            // Any taskId outside 0 to 28 is rebuilt as 29, which invokeSuspend handles in its else
            // branch.
            28 -> AppTaskRunner(input, completion, 28).also { it.owner = value }
            else -> AppTaskRunner(owner = owner, input = input, completion = completion, 29)
        } as Continuation<Unit>

    /**
     * All branches do the same thing: p1 becomes the value for create and p2 must be a
     * Continuation. Task 12 also requires p1 to be a DataStoreState. The body runs at once with
     * Unit as the resumed result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (taskId) {
        11 -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        12 -> (create(p1 as DataStoreState, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        24 -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2 as Continuation<*>) as AppTaskRunner).invokeSuspend(Result.success(Unit))
    }

            1 -> {
                val dispatcher = (owner as TealiumInstance).eventDispatcher
                dispatcher.send(EventMessenger(4, dispatcher, input as String))
                Unit
            }
            2 -> {
                val handler = owner as DeepLinkHandler
                // Only ACTION_VIEW intents whose data Uri is hierarchical count as app links. Any
                // other intent makes this task a no-op.
                val appLinkIntentUri = (input as Activity).intent?.let { intent ->
                    if (Intent.ACTION_VIEW == intent.action) {
                        intent.data?.takeIf { it.isHierarchical }
                    } else {
                        null
                    }
                }
                if (appLinkIntentUri != null) {
                    val tealiumContext = handler.context
                    // With deep link tracking off, the Uri is still passed to handleUri, but
                    // nothing is written to the data layer.
                    if (tealiumContext.config.deepLinkTrackingEnabled) {
                        // With tracking on, an empty Uri is neither handled nor stored.
                        if (!appLinkIntentUri.isOpaque && appLinkIntentUri != Uri.EMPTY) {
                            handler.handleUri(appLinkIntentUri)
                            val dataLayer = tealiumContext.dataLayer
                            val previousDeepLink = dataLayer.getString("deep_link_url")
                            // Stored deep link data is only replaced when the link changed
                            if (appLinkIntentUri.toString() != previousDeepLink) {
                                // Keys come from both the in-memory cache and storage, so
                                // parameters from an earlier link are removed wherever they were
                                // kept. toList builds a separate list, so removing keys does not
                                // change the collection being looped over.
                                val allDataKeys = dataLayer.cache.keys.plus(dataLayer.storage.keys()).toList()
                                    .filter { it.startsWith("deep_link_param", ignoreCase = false) }
                                for (key: String in allDataKeys) {
                                    dataLayer.remove(key)
                                }
                                val deepLinks = mutableMapOf<String, String>(
                                    "deep_link_url" to appLinkIntentUri.toString()
                                )
                                // If a key appears more than once, getQueryParameter returns only
                                // its first value, so only that one is stored.
                                for (key in appLinkIntentUri.queryParameterNames) {
                                    appLinkIntentUri.getQueryParameter(key)?.let {
                                        deepLinks["deep_link_param_$key"] = it
                                    }
                                }
                                for ((key, value) in deepLinks) {
                                    dataLayer.putString(key, value, Expiry.DEFAULT)
                                }
                            }
                        }
                    } else {
                        handler.handleUri(appLinkIntentUri)
                    }
                }
                Unit
            }
            3 -> {
                val dispatcher = (owner as Q1_2).a as EventDispatcher
                dispatcher.send(EventMessenger(5, dispatcher, input as Dispatch))
                Unit
            }
            4 -> {
                for (listener in owner as ArrayList<EventListener>) {
                    ListenerRegistry.register(input as ListenerRegistry, listener)
                }
                Unit
            }
            5 -> {
                val keys = input as Set<String>
                // A listener failure is logged and not rethrown, so the task still completes.
                try {
                    (owner as EventDispatcher).onDataRemoved(keys)
                } catch (ex: Exception) {
                    Logger.logError("Tealium-1.9.1", "Exception handling onDataRemoved($keys): ${ex.message}")
                }
                Unit
            }
            6 -> {
                val keys = input as Set<String>
                try {
                    (owner as DataLayer).eventDispatcher.onDataRemoved(keys)
                } catch (ex: Exception) {
                    Logger.logError("Tealium-1.9.1", "Exception handling onDataRemoved($keys): ${ex.message}")
                }
                Unit
            }
            9 -> {
                // Throwable is caught, which includes failures while getting the web view. It is
                // logged as a warning and not rethrown.
                try {
                    (owner as TagManagementDispatcher).webViewLoader.getWebView().evaluateJavascript(input as String, null)
                } catch (ex: Throwable) {
                    Logger.logWarning("Tealium-TagManagementDispatcher-1.2.1", ex.localizedMessage)
                }
                Unit
            }
            10 -> {
                (owner as androidx.lifecycle.I_2).f(input as androidx.lifecycle.h_2)
                Unit
            }
            11 -> {
                val lifecycleScope = input as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // DESTROYED ranks below INITIALIZED, so a destroyed lifecycle never gets the
                // observer and the owner scope's job is cancelled instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    (owner as CoroutineScope).coroutineContext[Job]?.cancel(null)
                }
                Unit
            }
            12 -> {
                val value = owner as DataStoreState
                val current = input as DataStoreState
                // This task returns a Boolean. It is true only when current is a state other than
                // data or final and is the very same instance as owner; an equal but separate
                // instance gives false.
                if (current is DataState || current is FinalState) {
                    // Data and final states are never dropped
                    false
                } else {
                    // Drop only the very state that was current when collection started
                    value === current
                }
            }
            24 -> {
                (owner as EditablePreferences).set(PreferenceKeys.storedValueKey, input as String)
                Unit
            }
*/
