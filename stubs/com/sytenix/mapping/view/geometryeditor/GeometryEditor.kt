// Stand-in for the mapping SDK's class GeometryEditor.
package com.sytenix.mapping.view.geometryeditor

public open class GeometryEditor
