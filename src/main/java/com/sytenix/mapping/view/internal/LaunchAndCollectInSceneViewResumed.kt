package com.sytenix.mapping.view.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Extension function for [CoroutineScope] to launch a coroutine in the context of the [SceneView],
 * repeating upon the [minActiveState] property as well as being automatically cancelled upon
 * [androidx.lifecycle.Lifecycle.Event.ON_DESTROY].
 *
 * @param owner the associated [LifecycleOwner] of this coroutine invocation
 * @param minActiveState the minimum [androidx.lifecycle.Lifecycle.State] property for a coroutine to run
 * @param flow the flow whose values are to be collected
 * @param createCollector a lambda that creates a [FlowCollector] in the context of the associated [owner],
 * repeating upon the [minActiveState] property
 */
internal fun <T> CoroutineScope.launchAndCollectInSceneViewResumed(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    createCollector: CoroutineScope.() -> FlowCollector<T>
) = launch {
    // Suspends until the owner is destroyed. The block starts each time the lifecycle reaches
    // minActiveState and is cancelled when it drops below, so nothing is collected in between.
    owner.repeatOnLifecycle(minActiveState) {
        // A fresh collector is built on every restart, with the block's scope as receiver.
        flow.collect(createCollector())
    }
}
