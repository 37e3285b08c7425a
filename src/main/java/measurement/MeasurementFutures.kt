/*
 * Exposes measurement operations as futures. Each working method builds a task object with this
 * wrapper as its first argument, starts it through asyncDefault in a scope on the background
 * dispatcher, and converts the result to a ResultFuture through FutureAdapter. The delete and both
 * web registration methods throw NullPointerException on every call and never reach
 * measurementManager.
 */
package measurement

import actions.SuspendAction
import android.net.Uri
import android.view.InputEvent
import attribution.DeletionRequest
import attribution.MeasurementManager
import attribution.WebSourcesRequest
import attribution.WebTriggersRequest
import concurrent.ResultFuture
import coroutines.CoroutineBuilders
import coroutines.DispatcherProvider
import futures.FutureAdapter
import sources.RegisterSourceTask
import tasks.SuspendTask

/**
 * Futures-driven wrapper around [MeasurementManager].
 */
class MeasurementFutures(val measurementManager: MeasurementManager) {

    /** Always throws. */
    fun deleteData(deletionRequest: DeletionRequest): ResultFuture<*> {
        throw NullPointerException()
    }

    /** Returns the measurement API status. */
    fun getStatus(): ResultFuture<*> {
        // The status work is done by a task built with code 26 and no further input.
        return FutureAdapter.asFuture(
            CoroutineBuilders.asyncDefault(
                CoroutineBuilders.scopeOf(DispatcherProvider.background), null, null, SuspendTask(this, null, 26), 3
            )
        )
    }

    /**
     * The input event may be null; it and the source URI are both captured in the task that runs
     * in the background.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ResultFuture<*> {
        return FutureAdapter.asFuture(
            CoroutineBuilders.asyncDefault(
                CoroutineBuilders.scopeOf(DispatcherProvider.background), null, null,
                RegisterSourceTask(this, attributionSource, inputEvent, null), 3
            )
        )
    }

    /**
     * Only the trigger URI is captured here; unlike registerSource, no input event is passed
     * along.
     */
    fun registerTrigger(trigger: Uri): ResultFuture<*> {
        return FutureAdapter.asFuture(
            CoroutineBuilders.asyncDefault(
                CoroutineBuilders.scopeOf(DispatcherProvider.background), null, null, SuspendAction(this, trigger, null, 3), 3
            )
        )
    }

    /** Always throws. */
    fun registerWebSources(webSourcesRequest: WebSourcesRequest): ResultFuture<*> {
        throw NullPointerException()
    }

    /** Always throws. */
    fun registerWebTriggers(webTriggersRequest: WebTriggersRequest): ResultFuture<*> {
        throw NullPointerException()
    }
}
