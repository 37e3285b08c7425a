// Stand-in for the mapping SDK's class GeometryEditorElement.
package com.sytenix.mapping.view.geometryeditor

public open class GeometryEditorElement {
    public object Factory {
        public fun convertToPublic(value: GeometryEditorElement?): GeometryEditorElement? = value
    }
}
