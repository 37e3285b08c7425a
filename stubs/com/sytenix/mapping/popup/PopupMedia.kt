// Stand-in for the mapping SDK's class PopupMedia.
package com.sytenix.mapping.popup

public open class PopupMedia {
    public object Factory {
        public fun convertToPublic(value: PopupMedia?): PopupMedia? = value
    }
}
