/*
 * Same lifecycle-bound forwarding as launchRotationCollection, but routes events through a
 * RotationChangeEmitter collector.
 */
package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Another helper for launching rotation collection
internal suspend fun LifecycleOwner.launchRotationCollectionSecond(
    state: Lifecycle.State,
    flow: Flow<Any>,
    listener: DefaultSceneViewOnTouchListener
) {
    repeatOnLifecycle(state) {
        // Passes the block's own scope, which is cancelled whenever the lifecycle drops below the
        // state.
        flow.collectRotationChangesSecond(this, listener)
    }
}
