package app.gallery

/** Keeps the latest items of each gallery source by the source's id. */
class GalleryManager {
    private val itemsBySource = LinkedHashMap<String, List<Any?>>()

    /** Stores [items] as the current items of source [sourceId], replacing earlier ones. */
    fun setItems(sourceId: String, items: List<Any?>) {
        itemsBySource[sourceId] = items
    }

    fun itemsOf(sourceId: String): List<Any?>? = itemsBySource[sourceId]
}
