// Stand-in for the mapping SDK's ArcGISFeature: a feature of an ArcGIS feature table, loaded in full
// on demand, with attachments.
package com.sytenix.data

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import com.sytenix.geometry.Geometry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Loading loads the table first, then copies in only attributes the feature lacks and a missing
 * geometry from the stored row; a failure marks FailedToLoad, which retryLoad clears, and without
 * a table fetchAttachments gives an empty list while add and delete fail.
 */
public class ArcGISFeature internal constructor(
    featureTable: ArcGISFeatureTable?,
    attributes: Map<String, Any?>,
    geometry: Geometry?
) : Feature(featureTable, attributes, geometry), Loadable {
    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus

    override fun cancelLoad() {}

    /** Reads the full stored row; a feature not yet stored loads as it is. */
    override suspend fun load(): Result<Unit> = runCatching {
        if (_loadStatus.value == LoadStatus.Loaded) return Result.success(Unit)
        val table = featureTable as? ArcGISFeatureTable
        table?.load()?.getOrThrow()
        objectId?.let { id -> table?.fetchFullRow(id) }?.let { row ->
            row.attributes.forEach { (k, v) -> if (!attributes.containsKey(k)) attributes[k] = v }
            if (geometry == null) geometry = row.geometry
        }
        _loadStatus.value = LoadStatus.Loaded
    }.onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }

    override suspend fun retryLoad(): Result<Unit> {
        if (_loadStatus.value is LoadStatus.FailedToLoad) _loadStatus.value = LoadStatus.NotLoaded
        return load()
    }

    /** Attachments can be changed when the table has attachments and may be updated. */
    public val canEditAttachments: Boolean
        get() = (featureTable as? ArcGISFeatureTable)?.let { it.hasAttachments && it.canUpdate(this) } ?: false

    public suspend fun fetchAttachments(): Result<List<Attachment>> = runCatching {
        val table = featureTable as? ArcGISFeatureTable ?: return@runCatching emptyList()
        table.attachmentsOf(this)
    }

    public suspend fun addAttachment(name: String, contentType: String, data: ByteArray): Result<Attachment> = runCatching {
        val table = featureTable as? ArcGISFeatureTable ?: throw IllegalStateException("The feature has no table")
        table.addAttachment(this, name, contentType, data)
    }

    public suspend fun deleteAttachment(attachment: Attachment): Result<Unit> = runCatching {
        val table = featureTable as? ArcGISFeatureTable ?: throw IllegalStateException("The feature has no table")
        table.deleteAttachment(this, attachment)
    }

    public object Factory {
        public fun convertToPublic(value: ArcGISFeature?): ArcGISFeature? = value
    }
}
