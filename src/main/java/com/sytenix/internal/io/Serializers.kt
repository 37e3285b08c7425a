package com.sytenix.internal.io

import com.sytenix.mapping.PortalItemStringSerializer
import com.sytenix.portal.Portal
import com.sytenix.portal.internal.PortalItemsSearchResults
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Decodes [encodedString] with [serializer] while holding the lock of [lockableStringSerializer],
 * after applying [resourceAction] to it.
 */
internal suspend fun <T, S : Any, R : Any> Json.decodeFromStringWithLockingStringSerializer(
    serializer: KSerializer<T>,
    encodedString: String,
    lockableStringSerializer: LockableStringSerializer<S, R>,
    resourceAction: LockableStringSerializer<S, R>.() -> Unit = {}
): T {
    return lockableStringSerializer.lock.withLock {
        // resourceAction runs inside the lock, so assigning the resource and decoding form one
        // unit. Concurrent callers wait their turn. The default action does nothing and keeps the
        // resource set by an earlier call.
        lockableStringSerializer.resourceAction()
        // withLock releases the lock even when decoding throws. A nested decode through the same
        // serializer would suspend forever.
        decodeFromString(serializer, encodedString)
    }
}

/**
 * Decodes [PortalItemsSearchResults] with [portal] set as the resource of [PortalItemStringSerializer].
 */
internal suspend fun Json.decodePortalItemsSearchResults(encodedString: String, portal: Portal): PortalItemsSearchResults =
    decodeFromStringWithLockingStringSerializer(
        PortalItemsSearchResults.serializer(),
        encodedString,
        PortalItemStringSerializer,
    ) { resource = portal }
