// Stand-in for the mapping SDK's class FormElement.
package com.sytenix.mapping.featureforms

public open class FormElement {
    public object Factory {
        public fun convertToPublic(value: FormElement?): FormElement? = value
    }
}
