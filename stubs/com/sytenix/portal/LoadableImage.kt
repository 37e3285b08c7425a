// Stand-in for the mapping SDK's LoadableImage: an image known by its URI, loaded on demand.
package com.sytenix.portal

public class LoadableImage(public val uri: String?) {
    override fun equals(other: Any?): Boolean = other is LoadableImage && other.uri == uri
    override fun hashCode(): Int = uri.hashCode()
}
