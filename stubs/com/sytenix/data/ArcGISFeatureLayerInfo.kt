// Stand-in for the mapping SDK's ArcGISFeatureLayerInfo: what a feature layer of a service says of
// itself (capabilities, attachments, display field).
package com.sytenix.data

/**
 * Holds a layer's capabilities and attachment flag.
 */
public class ArcGISFeatureLayerInfo internal constructor(
    public val capabilities: ArcGISFeatureServiceCapabilities,
    public val hasAttachments: Boolean,
    public val displayFieldName: String,
    public val serviceLayerId: Long
)

public class ArcGISFeatureServiceCapabilities internal constructor(capabilities: String) {
    private val set = capabilities.split(',').map { it.trim().lowercase() }.toSet()
    public val supportsQuery: Boolean get() = "query" in set
    /**
     * A bare "editing" implies add, update and delete unless "create" or "update" also appears.
     */
    public val supportsAdd: Boolean get() = "create" in set || "editing" in set && "create" !in set && "update" !in set
    public val supportsUpdate: Boolean get() = "update" in set || "editing" in set && "create" !in set && "update" !in set
    public val supportsDelete: Boolean get() = "delete" in set || "editing" in set && "create" !in set && "update" !in set
    public val supportsEditing: Boolean get() = "editing" in set || "create" in set || "update" in set
    public val supportsSync: Boolean get() = "sync" in set
    override fun toString(): String = set.joinToString(",")
}
