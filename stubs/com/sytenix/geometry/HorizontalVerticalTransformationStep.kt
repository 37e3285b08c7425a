// Stand-in for the mapping SDK's class HorizontalVerticalTransformationStep.
package com.sytenix.geometry

public open class HorizontalVerticalTransformationStep {
    public object Factory {
        public fun convertToPublic(value: HorizontalVerticalTransformationStep?): HorizontalVerticalTransformationStep? = value
    }
}
