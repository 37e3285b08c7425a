// Stand-in for the mapping SDK's class FieldsPopupElement.
package com.sytenix.mapping.popup

public open class FieldsPopupElement
