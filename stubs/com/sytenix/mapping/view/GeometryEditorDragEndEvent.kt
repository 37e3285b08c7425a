// Stand-in for the mapping SDK's class GeometryEditorDragEndEvent.
package com.sytenix.mapping.view

public open class GeometryEditorDragEndEvent
