// Stand-in for the mapping SDK's Feature: a row of a feature table, with attributes and a geometry.
package com.sytenix.data

import com.sytenix.geometry.Geometry
import com.sytenix.internal.jni.CoreElement
import com.sytenix.mapping.GeoElement

public open class Feature internal constructor(
    featureTable: FeatureTable?,
    attributes: Map<String, Any?>,
    override var geometry: Geometry?
) : GeoElement {
    public var featureTable: FeatureTable? = featureTable
        internal set

    override val attributes: MutableMap<String, Any?> = LinkedHashMap(attributes)

    /** The object id of this feature in its table, or null before it is added. */
    internal val objectId: Long?
        get() = (attributes.entries.firstOrNull { it.key.equals(featureTable?.objectIdField ?: "OBJECTID", true) }?.value as? Number)?.toLong()

    /** Reads the stored attributes and geometry of this feature again. */
    public open fun refresh() {
        val stored = objectId?.let { featureTable?.storedRow(it) } ?: return
        attributes.clear()
        attributes.putAll(stored.attributes)
        geometry = stored.geometry
    }

    public companion object {
        public fun convertToPublic(element: CoreElement): Feature? = element.value as Feature?
    }

    public object Factory {
        public fun convertToPublic(value: Feature?): Feature? = value
    }
}
