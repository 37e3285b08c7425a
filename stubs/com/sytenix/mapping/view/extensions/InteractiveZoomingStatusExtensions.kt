// Stand-in for the mapping SDK's mapping of gesture statuses to interactive zooming statuses.
package com.sytenix.mapping.view.extensions

import com.sytenix.mapping.view.InteractiveZoomingChangeEvent.InteractiveZoomingStatus
import com.sytenix.mapping.view.ScaleChangeEvent
import com.sytenix.mapping.view.internal.DoubleTapDragGestureRecognizer

internal fun ScaleChangeEvent.ScaleStatus.toInteractiveZoomingStatus(): InteractiveZoomingStatus = when (this) {
    ScaleChangeEvent.ScaleStatus.Start -> InteractiveZoomingStatus.Start
    ScaleChangeEvent.ScaleStatus.Scaling -> InteractiveZoomingStatus.Zooming
    ScaleChangeEvent.ScaleStatus.End -> InteractiveZoomingStatus.End
}

internal fun DoubleTapDragGestureRecognizer.DragStatus.toInteractiveZoomingStatus(): InteractiveZoomingStatus = when (this) {
    DoubleTapDragGestureRecognizer.DragStatus.Start -> InteractiveZoomingStatus.Start
    DoubleTapDragGestureRecognizer.DragStatus.Dragging -> InteractiveZoomingStatus.Zooming
    DoubleTapDragGestureRecognizer.DragStatus.End -> InteractiveZoomingStatus.End
}
