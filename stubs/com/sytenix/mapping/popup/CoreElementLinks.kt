// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.popup

import com.sytenix.internal.jni.CoreElement

internal val Popup.coreElementForPopup: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupAttachment.coreElementForPopupAttachment: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupElement.coreElementForPopupElement: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupExpression.coreElementForPopupExpression: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupExpressionEvaluation.coreElementForPopupExpressionEvaluation: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupField.coreElementForPopupField: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupMedia.coreElementForPopupMedia: CoreElement
    get() = CoreElement.fromValue(this)

internal val PopupRelatedFeaturesSortOrder.coreElementForPopupRelatedFeaturesSortOrder: CoreElement
    get() = CoreElement.fromValue(this)

