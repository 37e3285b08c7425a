// Stand-in for the mapping SDK's class GeometryEditorDragMoveEvent.
package com.sytenix.mapping.view

public open class GeometryEditorDragMoveEvent
