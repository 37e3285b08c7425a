package com.sytenix.mapping.floor

import com.sytenix.internal.collections.MutableDictionaryImpl
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreLevelLayerDefinition
import com.sytenix.internal.wrapping.WrappingFactory
import com.sytenix.io.JsonSerializable
import com.sytenix.io.JsonSerializableImpl

/**
 * A class that provides floor information from an existing feature layer. This is used
 * to populate [ArcGISFloorLevel].
 */
class LevelLayerDefinition internal constructor(internal val coreLevelLayerDefinition: CoreLevelLayerDefinition) : JsonSerializable by JsonSerializableImpl(coreLevelLayerDefinition) {
    
    /**
     * The name of the attribute field that contains the facility ID of the feature.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val facilityIdField: String
        get() = coreLevelLayerDefinition.facilityIdField
    
    /**
     * The id of the feature layer from which metadata will be read.
     */
    val layerId: String
        get() = coreLevelLayerDefinition.layerId
    
    /**
     * The name of the attribute field that contains the level ID of the feature.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val levelIdField: String
        get() = coreLevelLayerDefinition.levelIdField
    
    /**
     * The name of the attribute field that contains the number of the floor level.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val levelNumberField: String
        get() = coreLevelLayerDefinition.levelNumberField
    
    /**
     * The name of the attribute field that contains the long name of the feature.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val longNameField: String
        get() = coreLevelLayerDefinition.longNameField
    
    /**
     * The name of the attribute field that contains the short name of the feature.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val shortNameField: String
        get() = coreLevelLayerDefinition.shortNameField
    
    /**
     * Cached JSON that was not used during parsing.
     */
    private var _unknownJson: MutableDictionaryImpl<String, Any>? = null
    
    /**
     * JSON that was not used during parsing.
     */
    internal val unknownJson: Map<String, Any>
        get() = _unknownJson ?: coreLevelLayerDefinition.unknownJSON.convertToPublic(immutable = false).also { _unknownJson = it }
    
    /**
     * Cached JSON that was not supported while parsing.
     */
    private var _unsupportedJson: MutableDictionaryImpl<String, Any>? = null
    
    /**
     * JSON that was not supported while parsing.
     */
    internal val unsupportedJson: Map<String, Any>
        get() = _unsupportedJson ?: coreLevelLayerDefinition.unsupportedJSON.convertToPublic(immutable = false).also { _unsupportedJson = it }
    
    /**
     * The name of the attribute field that contains the vertical order of the floor level.
     * It must be present in the [FeatureTable] associated with [layerId].
     */
    val verticalOrderField: String
        get() = coreLevelLayerDefinition.verticalOrderField
    
    /**
     * Creates a new instance of [LevelLayerDefinition].
     *
     * @param layerId the id of the feature layer from which metadata will be read
     * @param levelIdField the name of the attribute field that contains the level ID of the feature
     * @param levelNumberField the name of the attribute field that contains the number of the floor level
     * @param shortNameField the name of the attribute field that contains the short name of the feature
     * @param longNameField the name of the attribute field that contains the long name of the feature
     * @param verticalOrderField the name of the attribute field that contains the vertical order of the floor level
     * @param facilityIdField the name of the attribute field that contains the facility ID of the feature
     */
    constructor(layerId: String, levelIdField: String, levelNumberField: String, shortNameField: String, longNameField: String, verticalOrderField: String, facilityIdField: String) : this(CoreLevelLayerDefinition(layerId, levelIdField, levelNumberField, shortNameField, longNameField, verticalOrderField, facilityIdField))
    
    /**
     * fromJsonOrNull wraps both the core parse and the wrapping step in runCatching, so any
     * exception from either becomes null. Callers get no error detail and cannot tell malformed
     * JSON from another failure. Code that needs the reason must call the core parser outside
     * runCatching. The public seven-string constructor is not used here, so a parsed definition
     * keeps whatever field names the JSON holds.
     */
    companion object {
        /**
         * Creates [LevelLayerDefinition] from JSON or null if the parsing failed.
         *
         * @param json the JSON representation of a level layer definition
         */
        fun fromJsonOrNull(json: String): LevelLayerDefinition? = runCatching { Factory.convertToPublic(CoreLevelLayerDefinition.fromJSON(json)) }.getOrNull()
    }
    
    /**
     * The reference ::LevelLayerDefinition resolves to the internal constructor because the
     * factory expects a function from CoreLevelLayerDefinition to LevelLayerDefinition. The public
     * constructor takes seven strings and does not fit that shape. Adding another constructor with
     * a single CoreLevelLayerDefinition parameter would make this reference ambiguous.
     * fromJsonOrNull depends on this factory to turn the parsed core object into the public type.
     */
    internal object Factory : WrappingFactory<CoreLevelLayerDefinition, LevelLayerDefinition>(::LevelLayerDefinition)
}
