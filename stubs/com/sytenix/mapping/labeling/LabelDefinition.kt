// Stand-in for the mapping SDK's class LabelDefinition.
package com.sytenix.mapping.labeling

import com.sytenix.internal.jni.CoreElement
public open class LabelDefinition {
    public object Factory {
        public fun convertToPublic(value: LabelDefinition?): LabelDefinition? = value
    }
    public companion object {
        /**
         * Only casts the element's stored value, so a null value gives null and a value of another
         * type throws ClassCastException.
         */
        public fun getOrCreate(element: CoreElement): LabelDefinition? = element.value as LabelDefinition?
    }
}
