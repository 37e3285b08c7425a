// Stand-in for the mapping SDK's AttachmentsFormElement: the attachments part of a feature form.
package com.sytenix.mapping.featureforms

public class AttachmentsFormElement internal constructor(label: String, public val input: AttachmentsFormInput?) :
    FormElement(label, null) {
    internal object Factory {
        fun convertToPublic(value: AttachmentsFormElement?): AttachmentsFormElement? = value
    }
}
