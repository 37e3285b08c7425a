// Stand-in for the mapping SDK's class GeometryEditorDragCancelEvent.
package com.sytenix.mapping.view

public open class GeometryEditorDragCancelEvent
