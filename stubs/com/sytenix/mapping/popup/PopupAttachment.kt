// Stand-in for the mapping SDK's class PopupAttachment.
package com.sytenix.mapping.popup

public open class PopupAttachment {
    public object Factory {
        public fun convertToPublic(value: PopupAttachment?): PopupAttachment? = value
    }
}
