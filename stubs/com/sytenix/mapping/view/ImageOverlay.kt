// Stand-in for the mapping SDK's class ImageOverlay.
package com.sytenix.mapping.view

public open class ImageOverlay {
    public object Factory {
        public fun convertToPublic(value: ImageOverlay?): ImageOverlay? = value
    }
}
