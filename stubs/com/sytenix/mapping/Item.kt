// Stand-in for the mapping SDK's Item: the details common to portal and local items.
package com.sytenix.mapping

import com.sytenix.internal.jni.CoreItem
import com.sytenix.portal.LoadableImage
import java.time.Instant

public abstract class Item internal constructor(internal val coreItem: CoreItem) {
    public val itemId: String get() = coreItem.itemId
    public var title: String
        get() = coreItem.title
        set(value) { coreItem.title = value }
    public var name: String
        get() = coreItem.name
        set(value) { coreItem.name = value }
    public var snippet: String
        get() = coreItem.snippet
        set(value) { coreItem.snippet = value }
    public var description: String
        get() = coreItem.description
        set(value) { coreItem.description = value }
    public var tags: List<String>
        get() = coreItem.tags
        set(value) { coreItem.tags = value }
    public val thumbnail: LoadableImage?
        get() = coreItem.thumbnail.uri.takeIf { it.isNotEmpty() }?.let { LoadableImage(it) }
    public val creationDate: Instant get() = Instant.ofEpochMilli(coreItem.created)
    public val modificationDate: Instant get() = Instant.ofEpochMilli(coreItem.modified)

    /** Sends the changed details of this item to where it is kept. */
    public abstract suspend fun updateItemProperties(): Result<Unit>
}
