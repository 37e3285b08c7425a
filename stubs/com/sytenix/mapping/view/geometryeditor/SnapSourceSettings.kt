// Stand-in for the mapping SDK's class SnapSourceSettings.
package com.sytenix.mapping.view.geometryeditor

public open class SnapSourceSettings {
    public object Factory {
        public fun convertToPublic(value: SnapSourceSettings?): SnapSourceSettings? = value
    }
}
