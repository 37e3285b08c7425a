// Stand-in for the mapping SDK's class LabelingInfo.
package com.sytenix.mapping.labeling

public open class LabelingInfo {
    public object Factory {
        public fun convertToPublic(value: LabelingInfo?): LabelingInfo? = value
    }
}
