package com.sytenix.realtime

import com.sytenix.ArcGISEnvironment
import com.sytenix.exceptions.OperationCancelledException
import com.sytenix.geometry.Geometry
import com.sytenix.internal.jni.CoreDynamicEntityDataSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * A custom client-implemented dynamic entity data source for defining your own source of
 * dynamic entities. It allows you to provide your own implementation for the
 * [EntityFeedProvider.onConnect], [EntityFeedProvider.onDisconnect] and
 * [EntityFeedProvider.onLoad] methods.
 *
 * The behavior of this custom dynamic entity data source is determined by the
 * [CustomDynamicEntityDataSource.EntityFeedProvider] you implement and pass to it.
 */
class CustomDynamicEntityDataSource(
    feedProvider: EntityFeedProvider
) : DynamicEntityDataSource(CoreDynamicEntityDataSource()) {

    val feedProvider: EntityFeedProvider = feedProvider

    private var currentCollectionJob: Job? = null
    private var currentConnectionRequestJob: Job? = null

    init {
        // UNDISPATCHED runs each launch up to collect at once, so every collector is subscribed
        // before the constructor returns.
        ArcGISEnvironment.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            loadRequestedEvent.collect {
                onLoadRequest()
            }
        }

        ArcGISEnvironment.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            connectionRequestedEvent.collect {
                // Each request gets its own job so the collector stays free for later requests;
                // the job is kept for disconnect to cancel.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    currentConnectionRequestJob = coroutineContext[Job]
                    onConnectionRequest()
                }
            }
        }

        ArcGISEnvironment.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            disconnectionRequestedEvent.collect {
                onDisconnectionRequest()
            }
        }
    }

    private suspend fun onConnectionRequest() {
        try {
            // Started UNDISPATCHED before onConnect, so the feed is already being collected while
            // onConnect runs. It lives in the environment scope rather than this request's job, so
            // cancelling the request leaves it running until disconnect cancels it separately.
            ArcGISEnvironment.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                currentCollectionJob = coroutineContext[Job]
                feedProvider.feed.collect { event ->
                    when (event) {
                        is FeedEvent.NewObservation -> {
                            // A failing observation is dropped so the rest of the feed keeps
                            // flowing; only cancellation escapes.
                            runCatching {
                                addObservation(event.geometry, event.attributes)
                            }.getOrElse { e ->
                                if (e is CancellationException) throw e
                            }
                        }

                        is FeedEvent.ConnectionFailure -> {
                            setConnectionStatusAndError(ConnectionStatus.Failed(event.cause), event.reconnect)
                            // Status is set first, carrying the feed's reconnect flag; the throw
                            // then ends this collection coroutine as a cancellation rather than a
                            // failure of the scope.
                            throw CancellationException()
                        }

                        is FeedEvent.EntityDeletion -> {
                            // Deletion runs in a child coroutine so collection is not held up;
                            // UNDISPATCHED starts it at once, in feed order.
                            launch(start = CoroutineStart.UNDISPATCHED) {
                                deleteEntity(event.entityId)
                            }
                        }
                    }
                }
            }
            val result = runCatching { feedProvider.onConnect() }
            // Cancellation must reach the catch below, not be treated as a connect error.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // Cancellation check point. If disconnect cancelled this request while onConnect was
            // succeeding, yield throws and the catch reports Failed instead of Connected.
            yield()
            val error = result.exceptionOrNull()
            if (error != null) {
                // Stop collecting before reporting Failed, with reconnect allowed.
                currentCollectionJob?.cancelAndJoin()
                currentCollectionJob = null
                setConnectionStatusAndError(ConnectionStatus.Failed(error), true)
                return
            }
            setConnectionStatusAndError(ConnectionStatus.Connected, false)
        } catch (e: CancellationException) {
            val connectionException =
                OperationCancelledException("Pending custom dynamic entity data source connection was cancelled by a call to disconnect.")
            setConnectionStatusAndError(
                ConnectionStatus.Failed(connectionException),
                false
            )
            // Rethrown so the coroutine still ends cancelled.
            throw e
        }
    }

    private suspend fun onDisconnectionRequest() {
        // Order matters: stop the feed, then cancel and wait for any pending connect, and only
        // then call onDisconnect. cancelAndJoin lets the cancelled connect write its Failed status
        // first, so Disconnected or Failed from here is the final state.
        currentCollectionJob?.cancelAndJoin()
        currentCollectionJob = null
        currentConnectionRequestJob?.cancelAndJoin()
        currentConnectionRequestJob = null
        val result = runCatching { feedProvider.onDisconnect() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val error = result.exceptionOrNull()
        if (error == null) {
            setConnectionStatusAndError(ConnectionStatus.Disconnected, false)
        } else {
            setConnectionStatusAndError(ConnectionStatus.Failed(error), false)
        }
    }

    private suspend fun onLoadRequest() {
        val result = runCatching { feedProvider.onLoad() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Exactly one of info and error is non-null.
        setLoadInfoAndError(result.getOrNull(), result.exceptionOrNull())
    }

    /**
     * Implement this interface to provide the custom [onConnect], [onDisconnect] and
     * [onLoad] methods for the [CustomDynamicEntityDataSource].
     *
     * The [feed] property must be implemented as a [SharedFlow] that emits [FeedEvent] objects. These can be
     * [FeedEvent.NewObservation] instances, representing the observations that the [CustomDynamicEntityDataSource]
     * will collect and add to the data source, [FeedEvent.EntityDeletion] instances, representing entities to be
     * deleted, or [FeedEvent.ConnectionFailure], which indicates that an error has occurred during the connection
     * to the embedded feed.
     */
    interface EntityFeedProvider {
        /**
         * Called when the custom dynamic entity data source is connecting.
         */
        suspend fun onConnect()

        /**
         * Called when the custom dynamic entity data source is disconnecting.
         */
        suspend fun onDisconnect()

        /**
         * Called when the custom dynamic entity data source is loading to retrieve the information that configures the data source.
         *
         * @return [DynamicEntityDataSourceInfo] object
         */
        suspend fun onLoad(): DynamicEntityDataSourceInfo

        /**
         * A [SharedFlow] that emits [FeedEvent] objects, which can be a [FeedEvent.NewObservation],
         * a [FeedEvent.EntityDeletion] or a [FeedEvent.ConnectionFailure].
         */
        val feed: SharedFlow<FeedEvent>
    }

    /**
     * A sealed class that represents events emitted by the feed of an [EntityFeedProvider].
     *
     * There are three types of events:
     * - [NewObservation]
     * - [EntityDeletion]
     * - [ConnectionFailure]
     */
    sealed class FeedEvent {
        /**
         * Represents the addition of a new observation to the dynamic entity data source.
         *
         * @property geometry the geometry of the observation.
         * @property attributes the attributes of the observation.
         */
        data class NewObservation(val geometry: Geometry?, val attributes: Map<String, Any?>) : FeedEvent()

        /**
         * Represents the deletion of an entity from the dynamic entity data source.
         *
         * @property entityId the ID of the entity to be deleted.
         */
        data class EntityDeletion(val entityId: String): FeedEvent()

        /**
         * Represents a connection failure during the connection to the embedded feed.
         *
         * @property cause the exception that caused the connection failure.
         * @property reconnect true if a reconnection should be attempted, false otherwise.
         */
        data class ConnectionFailure(val cause: Exception, val reconnect: Boolean) : FeedEvent()
    }
}
