// Stand-in for the mapping SDK's class PopupRelatedFeaturesSortOrder.
package com.sytenix.mapping.popup

public open class PopupRelatedFeaturesSortOrder {
    public object Factory {
        public fun convertToPublic(value: PopupRelatedFeaturesSortOrder?): PopupRelatedFeaturesSortOrder? = value
    }
}
