// Stand-in for the mapping SDK's class SnapRules.
package com.sytenix.mapping.view.geometryeditor

public open class SnapRules {
    public object Factory {
        public fun convertToPublic(value: SnapRules?): SnapRules? = value
    }
}
