// Stand-in for the mapping SDK's class Bookmark.
package com.sytenix.mapping

import com.sytenix.internal.jni.CoreElement
public open class Bookmark {
    public object Factory {
        public fun convertToPublic(value: Bookmark?): Bookmark? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): Bookmark? = element.value as Bookmark?
    }
}
