// Stand-in for the mapping SDK's LoadableImplWithCore: the Loadable behaviour of a public object
// whose loading is done by its native-core object. Loads run once; a failed load can be retried.
package com.sytenix

import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the core load under a Mutex on Dispatchers.IO, so overlapping calls share one outcome; a
 * stored failure is returned again except through retryLoad, and cancelLoad while Loading records
 * a CancellationException.
 */
public open class LoadableImplWithCore(internal val coreLoadable: CoreLoadable) : Loadable {
    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    private val lock = Mutex()

    override val loadStatus: StateFlow<LoadStatus> = _loadStatus.asStateFlow()

    protected fun updateStatus(status: LoadStatus) {
        _loadStatus.value = status
    }

    override fun cancelLoad() {
        coreLoadable.cancelLoad()
        if (_loadStatus.value == LoadStatus.Loading) {
            _loadStatus.value = LoadStatus.FailedToLoad(java.util.concurrent.CancellationException("Load cancelled"))
        }
    }

    override suspend fun load(): Result<Unit> = run(retry = false)

    override suspend fun retryLoad(): Result<Unit> = run(retry = true)

    private suspend fun run(retry: Boolean): Result<Unit> {
        lock.withLock {
            val status = _loadStatus.value
            if (status == LoadStatus.Loaded) return Result.success(Unit)
            if (status is LoadStatus.FailedToLoad && !retry) return Result.failure(status.error)
            _loadStatus.value = LoadStatus.Loading
            val error = withContext(Dispatchers.IO) { coreLoadable.load() }
            _loadStatus.value = if (error == null) LoadStatus.Loaded else LoadStatus.FailedToLoad(error.convertToPublic())
        }
        return when (val done = _loadStatus.first { it.isTerminal() }) {
            is LoadStatus.FailedToLoad -> Result.failure(done.error)
            else -> Result.success(Unit)
        }
    }
}
