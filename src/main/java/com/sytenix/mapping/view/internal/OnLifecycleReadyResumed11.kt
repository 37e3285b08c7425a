/*
 * Relays the flow to the listener's interactive-zooming stream, collecting only while the owner's
 * lifecycle stays at or above minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.onLifecycleReadyResumed11(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    listener: DefaultSceneViewOnTouchListener
) {
    // Each return to that state starts a new emitter.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(OnLifecycleReadyResumed11Emitter(this, listener))
    }
}
