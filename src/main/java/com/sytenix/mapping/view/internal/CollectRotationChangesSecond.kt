package com.sytenix.mapping.view.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Helper for collecting rotation events through a RotationChangeEmitter
internal suspend fun Flow<Any>.collectRotationChangesSecond(
    scope: CoroutineScope,
    listener: DefaultSceneViewOnTouchListener
) {
    // A new emitter is built per call, so each restart gets its own collector.
    collect(RotationChangeEmitter(scope, listener))
}
