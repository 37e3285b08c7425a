// Stand-in for the mapping SDK's LocationDataSource: a source of locations and headings that is
// started and stopped.
package com.sytenix.location

import com.sytenix.internal.jni.CoreLocationDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

public abstract class LocationDataSource internal constructor(
    internal val coreLocationDataSource: CoreLocationDataSource,
    internal val parent: LocationDataSource? = null
) {
    private val _locationChanged = MutableSharedFlow<Location>(replay = 1, extraBufferCapacity = 16)
    private val _headingChanged = MutableSharedFlow<Double>(replay = 1, extraBufferCapacity = 16)
    private val _status = MutableStateFlow(Status.Stopped)

    public enum class Status { Stopped, Starting, Started, Stopping, FailedToStart }

    public val locationChanged: SharedFlow<Location> = _locationChanged
    public val headingChanged: SharedFlow<Double> = _headingChanged
    public val status: StateFlow<Status> = _status

    public suspend fun start(): Result<Unit> {
        _status.value = Status.Starting
        return onStart().also { _status.value = if (it.isSuccess) Status.Started else Status.FailedToStart }
    }

    public suspend fun stop() {
        _status.value = Status.Stopping
        onStop()
        _status.value = Status.Stopped
    }

    protected abstract suspend fun onStart(): Result<Unit>

    protected abstract suspend fun onStop()

    protected fun updateLocation(location: Location) {
        _locationChanged.tryEmit(location)
    }

    protected fun updateHeading(heading: Double) {
        _headingChanged.tryEmit(heading)
    }
}
