// Stand-in for the mapping SDK's class GeographicTransformationStep.
package com.sytenix.geometry

public open class GeographicTransformationStep {
    public object Factory {
        public fun convertToPublic(value: GeographicTransformationStep?): GeographicTransformationStep? = value
    }
}
