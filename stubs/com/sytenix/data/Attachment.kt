// Stand-in for the mapping SDK's class Attachment.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
public open class Attachment {
    public object Factory {
        public fun convertToPublic(value: Attachment?): Attachment? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): Attachment? = element.value as Attachment?
    }
}
