// Stand-in for the mapping SDK's class AnnotationSublayer.
package com.sytenix.mapping.layers

public open class AnnotationSublayer {
    public object Factory {
        public fun convertToPublic(value: AnnotationSublayer?): AnnotationSublayer? = value
    }
}
