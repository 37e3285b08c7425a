// Stand-in for the mapping SDK's DynamicEntityDataSource: a feed of moving entities. The source asks
// its subclass to load, connect and disconnect through request events, and keeps the latest
// observation of each entity.
package com.sytenix.realtime

import com.sytenix.geometry.Geometry
import com.sytenix.internal.jni.CoreDynamicEntityDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

public abstract class DynamicEntityDataSource internal constructor(internal val coreDynamicEntityDataSource: CoreDynamicEntityDataSource) {
    private val _loadRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    private val _connectionRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    private val _disconnectionRequested = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    protected val loadRequestedEvent: SharedFlow<Unit> = _loadRequested
    protected val connectionRequestedEvent: SharedFlow<Unit> = _connectionRequested
    protected val disconnectionRequestedEvent: SharedFlow<Unit> = _disconnectionRequested

    private val _connectionStatus = MutableStateFlow<ConnectionStatus>(ConnectionStatus.Disconnected)
    public val connectionStatus: StateFlow<ConnectionStatus> = _connectionStatus

    public var info: DynamicEntityDataSourceInfo? = null
        private set
    public var loadError: Throwable? = null
        private set

    /** The latest attributes and geometry of each entity, by its id. */
    public val entities: MutableMap<Any?, Pair<Geometry?, Map<String, Any?>>> = java.util.concurrent.ConcurrentHashMap()

    /**
     * load, connect and disconnect here only emit a request event to the subclass and return
     * whether the emit was accepted, not whether the step worked; in the SDK they suspend until
     * the step ends and return a Result.
     */
    public fun load(): Boolean = _loadRequested.tryEmit(Unit)

    public fun connect(): Boolean {
        _connectionStatus.value = ConnectionStatus.Connecting
        return _connectionRequested.tryEmit(Unit)
    }

    public fun disconnect(): Boolean = _disconnectionRequested.tryEmit(Unit)

    protected fun setLoadInfoAndError(info: DynamicEntityDataSourceInfo?, error: Throwable?) {
        this.info = info
        loadError = error
    }

    protected fun setConnectionStatusAndError(status: ConnectionStatus, reconnect: Boolean) {
        _connectionStatus.value = status
        if (reconnect && status is ConnectionStatus.Failed) connect()
    }

    protected fun addObservation(geometry: Geometry?, attributes: Map<String, Any?>) {
        val id = info?.entityIdFieldName?.let { attributes[it] } ?: attributes.hashCode()
        entities[id] = geometry to attributes
    }

    protected fun deleteEntity(entityId: String) {
        entities.remove(entityId)
    }
}
