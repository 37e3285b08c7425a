// Stand-in for the mapping SDK's class AttributeParameterValue.
package com.sytenix.tasks.networkanalysis

public open class AttributeParameterValue {
    public object Factory {
        public fun convertToPublic(value: AttributeParameterValue?): AttributeParameterValue? = value
    }
}
