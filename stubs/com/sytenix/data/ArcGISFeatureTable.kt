// Stand-in for the mapping SDK's ArcGISFeatureTable: a feature table of an ArcGIS feature service
// layer (online or taken offline), with the layer's capabilities and feature attachments.
package com.sytenix.data

import com.sytenix.geometry.Geometry

/**
 * Allows every add, update and delete while layerInfo is null; attachment adds and deletes change
 * the stored row, queue an entry in the pending lists and call onLocalEdit, with new ids drawn
 * from a counter.
 */
public abstract class ArcGISFeatureTable internal constructor() : FeatureTable() {
    public var layerInfo: ArcGISFeatureLayerInfo? = null
        internal set

    public val hasAttachments: Boolean get() = layerInfo?.hasAttachments ?: false

    private var nextAttachmentId = 1L

    override fun canAdd(): Boolean = layerInfo?.capabilities?.supportsAdd ?: true
    override fun canUpdate(feature: Feature): Boolean = layerInfo?.capabilities?.supportsUpdate ?: true
    override fun canDelete(feature: Feature): Boolean = layerInfo?.capabilities?.supportsDelete ?: true

    override fun createFeature(attributes: Map<String, Any?>, geometry: Geometry?): Feature =
        ArcGISFeature(this, attributes, geometry)

    override fun createFeatureFromRow(attributes: Map<String, Any?>, geometry: Geometry?): Feature =
        ArcGISFeature(this, attributes, geometry)

    /** The full stored row of [objectId]; services read it from the server. */
    internal open suspend fun fetchFullRow(objectId: Long): Row? = rows[objectId]

    internal open suspend fun attachmentsOf(feature: ArcGISFeature): List<Attachment> {
        val row = feature.objectId?.let { rows[it] } ?: return emptyList()
        return row.attachments.map { a -> Attachment(a.id, a.name, a.contentType) { a.data ?: fetchAttachmentData(feature, a.id) } }
    }

    internal open suspend fun fetchAttachmentData(feature: ArcGISFeature, attachmentId: Long): ByteArray =
        throw IllegalStateException("Attachment $attachmentId has no data")

    internal open suspend fun addAttachment(feature: ArcGISFeature, name: String, contentType: String, data: ByteArray): Attachment {
        if (!hasAttachments) throw IllegalStateException("$displayName has no attachments")
        val row = feature.objectId?.let { rows[it] } ?: throw IllegalStateException("Add the feature to $displayName first")
        val stored = StoredAttachment(nextAttachmentId++, name, contentType, data)
        row.attachments.add(stored)
        pendingAttachmentAdds.add(feature.objectId!! to stored)
        onLocalEdit()
        return Attachment(stored.id, name, contentType) { data }
    }

    internal open suspend fun deleteAttachment(feature: ArcGISFeature, attachment: Attachment) {
        val row = feature.objectId?.let { rows[it] } ?: throw IllegalStateException("The feature is not in $displayName")
        if (!row.attachments.removeIf { it.id == attachment.id }) throw IllegalArgumentException("No attachment ${attachment.id}")
        pendingAttachmentDeletes.add(feature.objectId!! to attachment.id)
        onLocalEdit()
    }

    /** Attachments added or deleted locally and not yet sent. */
    internal val pendingAttachmentAdds: MutableList<Pair<Long, StoredAttachment>> = mutableListOf()
    internal val pendingAttachmentDeletes: MutableList<Pair<Long, Long>> = mutableListOf()

    internal fun noteAttachmentId(id: Long) {
        // For example, noting id 7 while the counter is 3 makes the next new id 8.
        if (id >= nextAttachmentId) nextAttachmentId = id + 1
    }

    internal val coreArcGISFeatureTable: ArcGISFeatureTable get() = this

    public object Factory {
        public fun convertToPublic(value: ArcGISFeatureTable?): ArcGISFeatureTable? = value
    }
}
