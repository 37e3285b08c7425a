// Stand-in for the mapping SDK's FormElement: one element of a feature form (a field input here).
package com.sytenix.mapping.featureforms

public open class FormElement internal constructor(
    public val label: String,
    public val fieldName: String?
) {
    public object Factory {
        public fun convertToPublic(value: FormElement?): FormElement? = value
    }
}
