// Stand-in for the mapping SDK's class ImageFrame.
package com.sytenix.mapping.view

public open class ImageFrame {
    public object Factory {
        public fun convertToPublic(value: ImageFrame?): ImageFrame? = value
    }
}
