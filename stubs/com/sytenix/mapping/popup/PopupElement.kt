// Stand-in for the mapping SDK's PopupElement: a part of a pop-up (fields, text, attachments).
package com.sytenix.mapping.popup

public abstract class PopupElement internal constructor() {
    public object Factory {
        public fun convertToPublic(value: PopupElement?): PopupElement? = value
    }
}
