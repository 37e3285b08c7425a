/*
 * Relays the flow to the touch listener's double-tap-drag handler, collecting only while the
 * owner's lifecycle stays at or above minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.onLifecycleReadyResumed10(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    listener: DefaultSceneViewOnTouchListener
) {
    // Suspends until the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(OnLifecycleReadyResumed10Emitter(this, listener))
    }
}
