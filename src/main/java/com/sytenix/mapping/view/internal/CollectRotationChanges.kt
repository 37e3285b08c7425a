package com.sytenix.mapping.view.internal

import com.sytenix.mapping.view.RotationChangeEvent
import kotlinx.coroutines.flow.Flow

// Helper for collecting and processing rotation events
internal suspend fun Flow<Any>.collectRotationChanges(
    listener: DefaultSceneViewOnTouchListener
) {
    // Each item is cast unchecked; a value that is not RotationChangeEvent throws
    // ClassCastException, ending collection.
    collect { event ->
        // Process rotation event and notify listener
        listener.onRecognizerRotationChangeEvent(event as RotationChangeEvent)
    }
}
