// Stand-in for the mapping SDK's class LabelStackSeparator.
package com.sytenix.mapping.labeling

public open class LabelStackSeparator {
    public object Factory {
        public fun convertToPublic(value: LabelStackSeparator?): LabelStackSeparator? = value
    }
}
