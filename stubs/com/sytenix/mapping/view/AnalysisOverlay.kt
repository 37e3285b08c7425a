// Stand-in for the mapping SDK's class AnalysisOverlay.
package com.sytenix.mapping.view

public open class AnalysisOverlay {
    public object Factory {
        public fun convertToPublic(value: AnalysisOverlay?): AnalysisOverlay? = value
    }
}
