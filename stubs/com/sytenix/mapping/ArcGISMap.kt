// Stand-in for the mapping SDK's interface ArcGISMap.
package com.sytenix.mapping

public interface ArcGISMap {
    public object Factory {
        public fun convertToPublic(value: ArcGISMap?): ArcGISMap? = value
    }
}
