package com.sytenix.portal

import com.sytenix.LoadStatus
import com.sytenix.LoadableImplWithCore
import com.sytenix.internal.jni.CoreLoadable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a [Portal] atomically.
 *
 * A load attempt loads up the [Portal.portalInfo] and then the [Portal] itself.
 */
internal class PortalLoader(corePortal: CoreLoadable) : LoadableImplWithCore(corePortal) {

    /**
     * The [Portal] being loaded.
     **/
    lateinit var portal: Portal

    /**
     * Stores any typed data that is expected from this loadable.
     * This implementation is expected to be a [PortalInfo].
     */
    private var loadableData: PortalInfo? = null

    /**
     * Handles access to critical parts of [LoadableImplWithCore]
     * that require mutually exclusive access.
     */
    private val mutex = Mutex()

    /**
     * Loads [portal] including its [Portal.portalInfo].
     *
     * @return a [Result] that is successful if the [Portal] is loaded, or contains an `Exception` if not
     * successful.
     */
    override suspend fun load(): Result<Unit> =
        try {
            when (val status = loadStatus.value) {
                is LoadStatus.FailedToLoad -> Result.failure(status.error)
                is LoadStatus.Loaded -> Result.success(Unit)
                is LoadStatus.Loading -> {
                    // Wait until the load in progress reaches a terminal status.
                    loadStatus.takeWhile { !it.isTerminal() }.collect()
                    // Taking the lock after the wait ensures the caller that ran the load has
                    // finished setting the portal info or error before this status is read.
                    mutex.withLock {
                        when (val value = loadStatus.value) {
                            is LoadStatus.FailedToLoad -> Result.failure(value.error)
                            is LoadStatus.Loaded -> Result.success(Unit)
                            else -> error("load status expected to be Loaded or FailedToLoad")
                        }
                    }
                }
                is LoadStatus.NotLoaded -> mutex.withLock {
                    // Re-check under the lock, because another caller may have started or finished
                    // a load between the unlocked read above and acquiring the mutex. Only a
                    // caller that still sees NotLoaded starts a load.
                    if (loadStatus.value != LoadStatus.NotLoaded) {
                        return@withLock when (val value = loadStatus.value) {
                            is LoadStatus.FailedToLoad -> Result.failure(value.error)
                            is LoadStatus.Loaded -> Result.success(Unit)
                            else -> error("load status expected to be Loaded or FailedToLoad")
                        }
                    }
                    // Loading is published before the fetch so concurrent callers wait on the
                    // status instead of starting a second load.
                    updateStatus(LoadStatus.Loading)
                    val result = portal.fetchPortalInfo(portal.authenticationMode)
                        .refetchPortalInfoIfNeeded(portal)
                    // A failed info fetch ends the attempt without loading the core loadable.
                    result.onFailure {
                        updateStatus(LoadStatus.FailedToLoad(it))
                        return@withLock Result.failure(it)
                    }
                    // Cannot throw here, because the failure case has already returned.
                    loadableData = result.getOrThrow()
                    super.load().also { loadResult ->
                        loadResult.onFailure {
                            // Clear the fetched info so a portal whose core load failed carries
                            // only the error.
                            loadableData = null
                            portal.setPortalInfoOrError(null, it)
                        }.onSuccess {
                            portal.setPortalInfoOrError(loadableData, null)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown, not recorded as FailedToLoad, so coroutine cancellation
            // still propagates.
            if (e is CancellationException) throw e
            updateStatus(LoadStatus.FailedToLoad(e))
            Result.failure(e)
        }

    /**
     * Retries the load operation and returns the [Portal]'s loaded status.
     *
     * @return a [Result] representing the success or failure of the operation.
     */
    override suspend fun retryLoad(): Result<Unit> =
        try {
            // Unlike load, a FailedToLoad status starts a new attempt here instead of returning
            // the stored error.
            when (loadStatus.value) {
                is LoadStatus.Loaded -> Result.success(Unit)
                is LoadStatus.Loading -> {
                    // Wait until the load in progress reaches a terminal status.
                    loadStatus.takeWhile { !it.isTerminal() }.collect()
                    mutex.withLock {
                        when (val value = loadStatus.value) {
                            is LoadStatus.FailedToLoad -> Result.failure(value.error)
                            is LoadStatus.Loaded -> Result.success(Unit)
                            else -> error("load status expected to be Loaded or FailedToLoad")
                        }
                    }
                }
                is LoadStatus.NotLoaded, is LoadStatus.FailedToLoad -> mutex.withLock {
                    // Both NotLoaded and FailedToLoad may start a retry. Any other status means
                    // another caller loaded first.
                    if (loadStatus.value != LoadStatus.NotLoaded && loadStatus.value !is LoadStatus.FailedToLoad) {
                        return@withLock when (val value = loadStatus.value) {
                            is LoadStatus.FailedToLoad -> Result.failure(value.error)
                            is LoadStatus.Loaded -> Result.success(Unit)
                            else -> error("load status expected to be Loaded or FailedToLoad")
                        }
                    }
                    updateStatus(LoadStatus.Loading)
                    val result = portal.fetchPortalInfo(portal.authenticationMode)
                        .refetchPortalInfoIfNeeded(portal)
                    result.onFailure {
                        updateStatus(LoadStatus.FailedToLoad(it))
                        return@withLock Result.failure(it)
                    }
                    loadableData = result.getOrThrow()
                    // The core retry runs only after the portal info was fetched successfully.
                    super.retryLoad().also { loadResult ->
                        loadResult.onFailure {
                            loadableData = null
                            portal.setPortalInfoOrError(null, it)
                        }.onSuccess {
                            portal.setPortalInfoOrError(loadableData, null)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            updateStatus(LoadStatus.FailedToLoad(e))
            Result.failure(e)
        }
}
