// Stand-in for the mapping SDK's PopupAttachment: an attachment of the feature a pop-up shows.
package com.sytenix.mapping.popup

import com.sytenix.data.Attachment

public class PopupAttachment internal constructor(public val attachment: Attachment?) {
    public val name: String get() = attachment?.name.orEmpty()

    public object Factory {
        public fun convertToPublic(value: PopupAttachment?): PopupAttachment? = value
    }
}
