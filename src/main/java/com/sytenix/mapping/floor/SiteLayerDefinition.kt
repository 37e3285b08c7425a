package com.sytenix.mapping.floor

import com.sytenix.internal.collections.MutableDictionaryImpl
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreSiteLayerDefinition
import com.sytenix.internal.wrapping.WrappingFactory
import com.sytenix.io.JsonSerializable
import com.sytenix.io.JsonSerializableImpl

/**
 * A class that provides site information from an existing feature layer. This is used to populate [ArcGISSite].
 */
class SiteLayerDefinition internal constructor(internal val coreSiteLayerDefinition: CoreSiteLayerDefinition) : JsonSerializable by JsonSerializableImpl(coreSiteLayerDefinition) {
    
    /**
     * The id of the feature layer from which metadata will be read.
     */
    val layerId: String
        get() = coreSiteLayerDefinition.layerId
    
    /**
     * The name of the attribute field that contains the name of the site.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val nameField: String
        get() = coreSiteLayerDefinition.nameField
    
    /**
     * The name of the attribute field that contains the ID of the site.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val siteIdField: String
        get() = coreSiteLayerDefinition.siteIdField
    
    /**
     * Cached JSON that was not used during parsing.
     */
    private var _unknownJson: MutableDictionaryImpl<String, Any>? = null
    
    /**
     * JSON that was not used during parsing.
     */
    internal val unknownJson: Map<String, Any>
        get() = _unknownJson ?: coreSiteLayerDefinition.unknownJSON.convertToPublic(immutable = false).also { _unknownJson = it }
    
    /**
     * Cached JSON that was not supported while parsing.
     */
    private var _unsupportedJson: MutableDictionaryImpl<String, Any>? = null
    
    /**
     * JSON that was not supported while parsing.
     */
    internal val unsupportedJson: Map<String, Any>
        get() = _unsupportedJson ?: coreSiteLayerDefinition.unsupportedJSON.convertToPublic(immutable = false).also { _unsupportedJson = it }
    
    /**
     * Creates a new instance of [SiteLayerDefinition].
     *
     * @param layerId the id of the feature layer from which metadata will be read
     * @param nameField the name of the attribute field that contains the name of the site
     * @param siteIdField the name of the attribute field that contains the ID of the site
     */
    constructor(layerId: String, nameField: String, siteIdField: String) : this(CoreSiteLayerDefinition(layerId, nameField, siteIdField))
    
    /**
     * Any exception from CoreSiteLayerDefinition.fromJSON or from the factory becomes null here,
     * so callers cannot learn why parsing failed. Field names come from the JSON as given, because
     * the public three-string constructor is bypassed.
     */
    companion object {
        /**
         * Creates [SiteLayerDefinition] from JSON or null if the parsing failed.
         *
         * @param json the JSON representation of a site layer definition
         */
        fun fromJsonOrNull(json: String): SiteLayerDefinition? = runCatching { Factory.convertToPublic(CoreSiteLayerDefinition.fromJSON(json)) }.getOrNull()
    }
    
    /**
     * The constructor reference picks the internal constructor because only it takes a single
     * CoreSiteLayerDefinition. Another constructor of that shape would make the reference
     * ambiguous.
     */
    internal object Factory : WrappingFactory<CoreSiteLayerDefinition, SiteLayerDefinition>(::SiteLayerDefinition)
}
