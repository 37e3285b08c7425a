// Stand-in for the mapping SDK's class FormAttachment.
package com.sytenix.mapping.featureforms

public open class FormAttachment {
    public object Factory {
        public fun convertToPublic(value: FormAttachment?): FormAttachment? = value
    }
}
