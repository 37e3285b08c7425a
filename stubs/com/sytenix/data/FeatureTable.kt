// Stand-in for the mapping SDK's FeatureTable: fields and rows of features held in memory, with
// queries (where clause, object ids, spatial filter, ordering, paging) and local edits. Subclasses
// load the schema and rows from a service or a local geodatabase and keep edits there.
package com.sytenix.data

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import com.sytenix.geometry.Envelope
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.GeometryEngine
import com.sytenix.mapping.layers.Layer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public abstract class FeatureTable internal constructor() : Loadable {
    /** A stored row: attributes, geometry and attachments. */
    internal class Row(val attributes: MutableMap<String, Any?>, var geometry: Geometry?) {
        val attachments: MutableList<StoredAttachment> = mutableListOf()
    }

    internal class StoredAttachment(val id: Long, val name: String, val contentType: String, var data: ByteArray?)

    internal val rows: LinkedHashMap<Long, Row> = LinkedHashMap()
    internal val addedIds: MutableSet<Long> = linkedSetOf()
    internal val updatedIds: MutableSet<Long> = linkedSetOf()
    internal val deletedRows: LinkedHashMap<Long, Row> = LinkedHashMap()
    internal var nextObjectId: Long = 1
    private val originals = LinkedHashMap<Long, Row?>()

    public var fields: List<Field> = emptyList()
        internal set
    public var geometryType: String = "esriGeometryPoint"
        internal set
    public var tableName: String = ""
        internal set
    public var displayName: String = ""
        get() = field.ifEmpty { tableName }
    public var objectIdField: String = "OBJECTID"
        internal set
    public var layer: Layer? = null
        internal set

    internal val coreFeatureTable: FeatureTable get() = this

    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus
    private val loadLock = Mutex()

    /** Reads the schema (and, for local tables, the rows). */
    protected abstract suspend fun onLoad()

    override suspend fun load(): Result<Unit> = loadLock.withLock {
        when (val s = _loadStatus.value) {
            LoadStatus.Loaded -> Result.success(Unit)
            is LoadStatus.FailedToLoad -> Result.failure(s.error)
            else -> runLoad()
        }
    }

    override suspend fun retryLoad(): Result<Unit> = loadLock.withLock {
        if (_loadStatus.value == LoadStatus.Loaded) Result.success(Unit) else runLoad()
    }

    private suspend fun runLoad(): Result<Unit> {
        _loadStatus.value = LoadStatus.Loading
        return runCatching { onLoad() }
            .onSuccess { _loadStatus.value = LoadStatus.Loaded }
            .onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }
    }

    /**
     * Empty in this stub, so a load that has started always runs on to Loaded or FailedToLoad,
     * whereas cancelling in the SDK stops a pending load.
     */
    override fun cancelLoad() {}

    internal fun checkLoaded() {
        if (_loadStatus.value != LoadStatus.Loaded) throw IllegalStateException("The table $displayName is not loaded")
    }

    /** Makes a feature of this table that is not yet added to it. */
    public open fun createFeature(attributes: Map<String, Any?> = emptyMap(), geometry: Geometry? = null): Feature =
        Feature(this, attributes, geometry)

    public open fun canAdd(): Boolean = true
    public open fun canUpdate(feature: Feature): Boolean = true
    public open fun canDelete(feature: Feature): Boolean = true

    public open suspend fun addFeature(feature: Feature): Result<Unit> = runCatching {
        checkLoaded()
        if (!canAdd()) throw IllegalStateException("Adding features to $displayName is not allowed")
        val id = nextObjectId++
        feature.attributes[objectIdField] = id
        feature.featureTable = this
        rows[id] = Row(LinkedHashMap(feature.attributes), feature.geometry)
        originals.putIfAbsent(id, null)
        addedIds.add(id)
        onLocalEdit()
    }

    public open suspend fun updateFeature(feature: Feature): Result<Unit> = runCatching {
        checkLoaded()
        val id = feature.objectId ?: throw IllegalArgumentException("The feature is not in $displayName")
        val row = rows[id] ?: throw IllegalArgumentException("No feature $id in $displayName")
        if (!canUpdate(feature)) throw IllegalStateException("Updating features of $displayName is not allowed")
        originals.putIfAbsent(id, Row(LinkedHashMap(row.attributes), row.geometry))
        row.attributes.putAll(feature.attributes)
        row.geometry = feature.geometry
        if (id !in addedIds) updatedIds.add(id)
        onLocalEdit()
    }

    public open suspend fun deleteFeature(feature: Feature): Result<Unit> = deleteFeatures(listOf(feature))

    public open suspend fun deleteFeatures(features: Iterable<Feature>): Result<Unit> = runCatching {
        checkLoaded()
        features.forEach { feature ->
            val id = feature.objectId ?: throw IllegalArgumentException("The feature is not in $displayName")
            if (!canDelete(feature)) throw IllegalStateException("Deleting features of $displayName is not allowed")
            val row = rows.remove(id) ?: throw IllegalArgumentException("No feature $id in $displayName")
            originals.putIfAbsent(id, Row(LinkedHashMap(row.attributes), row.geometry))
            if (!addedIds.remove(id)) deletedRows[id] = row
            updatedIds.remove(id)
        }
        onLocalEdit()
    }

    public suspend fun getAddedFeaturesCount(): Result<Long> = runCatching { addedIds.size.toLong() }
    public suspend fun getUpdatedFeaturesCount(): Result<Long> = runCatching { updatedIds.size.toLong() }
    public suspend fun getDeletedFeaturesCount(): Result<Long> = runCatching { deletedRows.size.toLong() }
    public fun hasLocalEdits(): Boolean = addedIds.isNotEmpty() || updatedIds.isNotEmpty() || deletedRows.isNotEmpty()

    /** Puts back every row as it was before the edits not yet sent or saved. */
    public open suspend fun undoLocalEdits(): Result<Unit> = runCatching {
        originals.forEach { (id, row) -> if (row == null) rows.remove(id) else rows[id] = row }
        originals.clear(); addedIds.clear(); updatedIds.clear(); deletedRows.clear()
        onLocalEdit()
    }

    /** Marks the local edits as sent or saved. */
    internal fun clearEditTracking() {
        originals.clear(); addedIds.clear(); updatedIds.clear(); deletedRows.clear()
    }

    /** Called after every local edit; local tables save here. */
    internal open fun onLocalEdit() {}

    /** Fetches rows that may match [parameters] into the table before the local query; services query the server. */
    internal open suspend fun fetchCandidates(parameters: QueryParameters) {}

    public open suspend fun queryFeatures(parameters: QueryParameters): Result<FeatureQueryResult> = runCatching {
        load().getOrThrow()
        fetchCandidates(parameters)
        val where = WhereClause(parameters.whereClause)
        val filterArea = parameters.geometry?.let { g ->
            GeometryEngine.projectOrNull(g.extent, spatialReferenceOfRows() ?: g.spatialReference ?: com.sytenix.geometry.SpatialReference.wgs84())
        }
        // This stub ignores spatialRelationship and only checks that the bounding envelope of each
        // row overlaps the envelope of the filter geometry, so a row whose shape misses the filter
        // but whose envelope touches it is still selected; the SDK tests the geometries themselves
        // with the chosen relationship.
        var selected = rows.entries.filter { (id, row) ->
            (parameters.objectIds.isEmpty() || id in parameters.objectIds) &&
                where.matches(row.attributes) &&
                (filterArea == null || row.geometry?.let { intersects(it.extent, filterArea) } == true)
        }
        parameters.orderByFields.forEach { order ->
            selected = selected.sortedWith { a, b ->
                val c = compareValues(a.value.attributes[order.fieldName] as Comparable<Any>?, b.value.attributes[order.fieldName] as Comparable<Any>?)
                if (order.sortOrder == SortOrder.Descending) -c else c
            }
        }
        selected = selected.drop(parameters.resultOffset)
        if (parameters.maxFeatures > 0) selected = selected.take(parameters.maxFeatures)
        FeatureQueryResult(selected.map { (_, row) ->
            createFeatureFromRow(row.attributes, if (parameters.returnGeometry) row.geometry else null)
        }, fields)
    }

    internal open fun createFeatureFromRow(attributes: Map<String, Any?>, geometry: Geometry?): Feature =
        Feature(this, attributes, geometry)

    internal fun storedRow(id: Long): Row? = rows[id]

    private fun spatialReferenceOfRows() = rows.values.firstNotNullOfOrNull { it.geometry?.spatialReference }

    private fun intersects(a: Envelope, b: Envelope): Boolean =
        a.xMin <= b.xMax && a.xMax >= b.xMin && a.yMin <= b.yMax && a.yMax >= b.yMin

    /** Features whose geometry lies within [area], at most [max] (0 for all). */
    internal suspend fun featuresWithin(area: Envelope, max: Int, where: String = ""): List<Feature> =
        queryFeatures(QueryParameters().apply {
            geometry = area
            whereClause = where
            maxFeatures = max
        }).getOrThrow().toList()

    public object Factory {
        public fun convertToPublic(value: FeatureTable?): FeatureTable? = value
        @JvmName("convertToPublicNonNull")
        public fun convertToPublic(value: FeatureTable): FeatureTable = value
    }
}
