package app.gallery

/** The items a gallery request returned. */
class GalleryItems(private val list: List<Any?>) {
    fun items(): List<Any?> = list
}
