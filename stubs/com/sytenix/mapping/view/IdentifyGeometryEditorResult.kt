// Stand-in for the mapping SDK's class IdentifyGeometryEditorResult.
package com.sytenix.mapping.view

public open class IdentifyGeometryEditorResult {
    public object Factory {
        public fun convertToPublic(value: IdentifyGeometryEditorResult?): IdentifyGeometryEditorResult? = value
    }
}
