// Stand-in for the mapping SDK's class AttachmentsPopupElement.
package com.sytenix.mapping.popup

public open class AttachmentsPopupElement
