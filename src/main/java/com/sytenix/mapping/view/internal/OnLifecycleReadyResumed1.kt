/*
 * Relays the flow to the touch listener, but only while the owner's lifecycle stays at or above
 * minActiveState.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.onLifecycleReadyResumed1(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    listener: DefaultSceneViewOnTouchListener
) {
    // Collection is cancelled when the state drops below that level and restarted when it returns.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(OnLifecycleReadyResumed1Emitter(this, listener))
    }
}
